/*
 * Shows one promotion. It reads an id from AppGlobals.globe.event, fetches the whole promotion
 * list and binds the match to the toolbar title and the page views. If no promotion matches, the
 * page keeps its inflated content and the toolbar keeps its title.
 */
package com.briderix.pie.ui.promote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.briderix.arch.presentation.fragmentViewModel
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.loadGlideImage

/**
 * One activity (UniversalActivity id 9): the id under globe.event, set by the home banner of type 1
 * or by a row of the promotions.
 */
class PromoteDetailFragment : UniversalFragment() {

    companion object {
        @JvmStatic
        fun create() = PromoteDetailFragment()
    }

    private val model by fragmentViewModel(PromotePresenter::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_promote_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only an Int event gives an id, widened to Long for the comparison below; any other event
        // gives null.
        val id = (AppGlobals.globe.event as? Int)?.toLong()
        model.fetchPromotes()
            .subscribe({ promotes ->
                val promote = promotes.firstOrNull { it.id == id } ?: return@subscribe
                // The toolbar belongs to the hosting activity; if any link in the chain is null,
                // the title is left unchanged.
                myActivity?.binding?.layoutToolbar?.txtToolbarTitle?.text = promote.name
                view.findViewById<TextView>(R.id.txt_name).text = promote.name
                // promote_time is formatted with the start and end times as its two arguments.
                view.findViewById<TextView>(R.id.txt_time).text =
                    getString(R.string.promote_time, promote.startTime, promote.endTime)
                // An empty description shows the activity's name, as the bean's comment says.
                view.findViewById<TextView>(R.id.txt_description).text = promote.description.orEmpty().ifEmpty { promote.name }
                // largeLogo is loaded into the logo view. Errors from the fetch are only printed,
                // and the subscription ends with the fragment.
                loadGlideImage(view.findViewById<ImageView>(R.id.img_logo), promote.largeLogo)
            }, { it.printStackTrace() })
            .addTo(onDestroyComposite)
    }

    override fun onClick(v: View?) {
    }
}
