// Stand-in of the Vungle SDK's com.vungle.warren.error package: only the type AdsManager names.
package com.vungle.warren.error

class VungleException internal constructor(message: String) : Exception(message)
