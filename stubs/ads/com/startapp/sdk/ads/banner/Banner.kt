// Stand-in of the Start.io SDK's com.startapp.sdk.ads.banner package: only the members AdsManager
// calls; the banner fills itself at once, locally.
package com.startapp.sdk.ads.banner

import android.app.Activity
import android.widget.TextView

class Banner(activity: Activity) : TextView(activity) {
    init {
        text = "Start.io banner"
    }
}
