// Stand-in of the ironSource SDK's com.ironsource.mediationsdk.logger package: only the type
// AdsManager names. Loads never fail here, so no error is ever made.
package com.ironsource.mediationsdk.logger

class IronSourceError private constructor()
