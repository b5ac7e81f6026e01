/*
 * Wraps the data service calls for envelopes, building each request with toApiRequest. Fetching
 * one envelope also stores its simplified form through the share-envelope DAO, and the two log
 * lookups pick their endpoint from the sign of the type.
 */
package com.briderix.pie.ui.envelope

import com.briderix.arch.nextId
import com.briderix.domain.enties.ContributeLog
import com.briderix.domain.enties.Envelope
import com.briderix.domain.enties.EnvelopeLog
import com.briderix.domain.enties.RequestEnvelope
import com.briderix.domain.dao.ShareEnvelopeDao
import com.briderix.domain.toApiRequest
import com.briderix.pie.base.AppGlobals
import javax.inject.Inject

class EnvelopeRepository @Inject constructor() : AppGlobals() {

    /**
     * The database is opened for this DAO only on first use, then reused.
     */
    private val shareEnvelopeDao = lazy { getDb().shareEnvelopeDao() }

    private fun getShareEnvelopeDao(): ShareEnvelopeDao = shareEnvelopeDao.value

    suspend fun requestEnvelope2(chatId: Long, chatType: String): RequestEnvelope {
        // A new id is drawn on every call and sent with the chat type and id.
        val requestId = nextId()
        return getDataService().requestEnvelope(
            RequestEnvelope.Req(
                chatType,
                chatId,
                requestId
            ).toApiRequest()
        )
    }

    suspend fun getEnvelope(envelopeId: Long): Envelope {

        val envelope = getDataService().envelope(Envelope.Req(envelopeId).toApiRequest())
        // The insert completes before the envelope is returned; if it throws, the caller gets the
        // exception instead of the envelope.
        getShareEnvelopeDao().insert(envelope.toSimpleEnvelope())

        return envelope
    }

    suspend fun getEnvelopeLog(type: Int): EnvelopeLog {
        // Zero and any negative type both go to the send log; only a positive type goes to the
        // request log.
        return if (type <= 0) getDataService().sendEnvelopeLog(EnvelopeLog.Req().toApiRequest())
        else getDataService().requestEnvelopeLog(EnvelopeLog.Req().toApiRequest())

    }

    suspend fun getContributeLog(type: Int): ContributeLog {
        // Uses the same sign split as getEnvelopeLog.
        return if (type <= 0) getDataService().sendContributeLog(ContributeLog.Req().toApiRequest())
        else getDataService().requestContributeLog(ContributeLog.Req().toApiRequest())
    }

}
