/*
 * Dialog fragment that inflates its own layout, puts a stopwatch drawable in the top image through
 * Glide, shows a fixed message that today's giveaway chance is over, and closes when the ok area
 * is tapped.
 */
package com.prinorex.wallet.csm.topsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.bumptech.glide.Glide
import com.prinorex.wallet.R

class ChanceOverDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.chance__dialog, container, false)
        // Glide gets an already loaded Drawable instead of a resource id, so it only sets the
        // image.
        Glide.with(view)
            .load(ContextCompat.getDrawable(view.context, R.drawable.stopwatch))
            .into(view.findViewById<ImageView>(R.id.topImage))
        view.findViewById<TextView>(R.id.txt_2).text = "Today's Giveaway chance is over come back tomorrow"
        // The whole ok LinearLayout works as the button.
        view.findViewById<LinearLayout>(R.id.ok).setOnClickListener {
            dismiss()
        }
        return view
    }

}
