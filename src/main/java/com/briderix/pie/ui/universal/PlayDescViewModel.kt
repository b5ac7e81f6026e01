/*
 * Fetches the play descriptions for the current game configuration and turns them into a list of
 * Groupie groups wrapped in a Source. The stream first emits an in-progress Source, then each
 * store result passed through PlayDescMapper. PlayDescMapper makes one collapsed ExpandableGroup
 * per PlayDesc, with a single text child built from that entry's sub-entries. A thrown error is
 * turned into an error Source by ErrorSourceMapper rather than ending the stream with onError.
 * recycleGameBalance is a separate call that sends its request straight to the data service.
 */
package com.briderix.pie.ui.universal

import com.briderix.arch.data.Source
import com.briderix.arch.data.Status
import com.briderix.arch.data.Store
import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.lottery.PlayDesc
import com.briderix.pie.data.bean.lottery.Result120
import com.briderix.pie.data.bean.third.TGame
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.OkRepo
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.common.toErrorSource
import com.briderix.pie.ui.game.core.GameModel
import com.briderix.pie.ui.game.core.play.PlayDescItem
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.Group
import io.reactivex.Observable
import io.reactivex.functions.Function
import javax.inject.Inject

class PlayDescViewModel @Inject constructor() : AppGlobals() {
    /**
     * Created on first use and then reused by every loadPlayDescs call.
     */
    private val playDescStore: Store<Result120.Req, List<PlayDesc>> by lazy { OkRepo.playDesc() }

    fun loadPlayDescs(): Observable<Source<List<Group>>> {
        // The config is read when the method is called, so each subscription uses the config
        // current at that moment.
        val req = Result120.Req(GameModel.GameConfigHolder.currentConfig())
        // startWith puts the in-progress value ahead of all store emissions, and onErrorReturn
        // replaces a thrown error with one final error Source.
        return playDescStore.get(req).map(PlayDescMapper).onErrorReturn(ErrorSourceMapper).observableIoToMain().startWith(Source.inProgress())
    }

    private object PlayDescMapper : Function<Source<List<PlayDesc>>, Source<List<Group>>> {
        override fun apply(result: Source<List<PlayDesc>>): Source<List<Group>> {
            return mapPlayDescs(result)
        }

        private fun mapPlayDescs(source: Source<List<PlayDesc>>): Source<List<Group>> {
            // Each status maps to a Source of the same kind, except IRRELEVANT.
            return when (source.status) {
                Status.IN_PROGRESS -> {
                    Source.inProgress()
                }
                Status.ERROR -> {
                    // Relies on error being set whenever status is ERROR; a null here throws.
                    Source.error(source.error!!)
                }
                Status.SUCCESS -> {
                    val items=mutableListOf<Group>()
                    // A null data list produces a successful empty list.
                    source.data?.forEach {

                        val item = PlayDescItem(it)
                        // false makes each section start collapsed.
                        val section = ExpandableGroup(item, false)



                        // For sub-entries ("A", "x[br]y") and ("B", "z") this builds
                        // "A\nx\ny\n\nB\nz\n\n".
                        val sb = StringBuffer()
                        it.list.forEach {
                            sb.append(it.playShowName).append("\n").append(it.description.replace("[br]","\n")).append("\n\n")
                        }
                        val desc = sb.toString()

                        section.add(PlayDescItem.PlayDescContentItem(desc))
                        items.add(section)
                    }
                    Source.success(items.toList())

                }
                // IRRELEVANT is shown as in progress, not as success or error.
                Status.IRRELEVANT -> {
                    Source.inProgress()
                }
            }
        }
    }

    private object ErrorSourceMapper : Function<Throwable, Source<List<Group>>> {
        override fun apply(error: Throwable): Source<List<Group>> {
            return mapError(error)
        }

        private fun mapError(error: Throwable): Source<List<Group>> {
            return error.toErrorSource()
        }
    }

    fun recycleGameBalance(req: TGame.Req2): Observable<ApiResponse<TGame>> {
        // Only converts the request; unlike loadPlayDescs it adds no in-progress value and no
        // error mapping.
        return dataService.recycleAllGameBalance(req.toApiRequest()).observableIoToMain()
    }
}
