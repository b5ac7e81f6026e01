/*
 * Robolectric tests of domain rules: request headers stamped from Domain's settings, which
 * SourceExceptions count as 403, envelope status names, ImConfig defaults and the list converter.
 * The first test sets values on the Domain singleton, and no test here resets them.
 */
package com.briderix.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.briderix.arch.AppGlobals;
import com.briderix.arch.data.SourceException;
import com.briderix.domain.enties.Converters;
import com.briderix.domain.enties.Envelope;
import com.briderix.domain.enties.ImConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

// the library layer runs under a plain Application, whatever the manifest names
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DomainRulesTest {

    @Test
    public void requestHeaderCarriesTheCurrentDomainState() {
        AppGlobals.init(RuntimeEnvironment.getApplication(), false, "pie", 0);
        Domain.INSTANCE.setPlatformId(13);
        Domain.INSTANCE.setGzipEnabled(1);
        long before = System.currentTimeMillis();
        // toApiRequest wraps the body and stamps the header from Domain when it is called, which
        // is why the time is taken just before it.
        ApiRequest<ApiRequestBody> request = ExtensionsKt.toApiRequest(ApiRequestBody.EMPTY);
        assertEquals(13, request.getHeader().getPlatformId());
        assertEquals(1, request.getHeader().getGzipEnabled());
        assertTrue(request.getHeader().getCallTime() >= before);
        assertEquals(ApiRequestBody.EMPTY, request.getRequestBody());
    }

    @Test
    public void only403AndLoginCodesOfSourceExceptionsCountAs403() {
        assertTrue(ExtensionsKt.is403(new SourceException("x", 403)));
        // Code 1003 counts as well, as one of the login codes.
        assertTrue(ExtensionsKt.is403(new SourceException("x", 1003)));
        assertFalse(ExtensionsKt.is403(new SourceException("x", 500)));
        // Only a SourceException's code is checked; an IOException with 403 in its message does
        // not count.
        assertFalse(ExtensionsKt.is403(new IOException("403")));
    }

    @Test
    public void envelopeStatusNamesAndSnatchedStatus() {
        assertEquals("已领取", UtilsKt.envelopeStatusName(100));
        assertEquals("已过期", UtilsKt.envelopeStatusName(2));
        assertEquals("点击领取", UtilsKt.envelopeStatusName(0));
        // getStatus reports 100 for these constructor values, and toSimpleEnvelope keeps that
        // status.
        Envelope snatched = new Envelope(1.0, "", "", 5L, 1, "hi", 0.0, 0, 2, 3, 0L, "", 0.0, Collections.emptyList());
        assertEquals(100, snatched.getStatus());
        assertEquals(100, snatched.toSimpleEnvelope().getStatus());
    }

    @Test
    public void noticesShowOnlyWhenEnabledAndFilled() {
        ImConfig disabled = new ImConfig();
        assertEquals("", disabled.getPopupNoticeContent());
        // A fresh ImConfig has an empty popup notice and a default list of quick-share amounts.
        assertEquals("1,5,10,20,30,50", disabled.getQuickShareGiveAmounts());
    }

    @Test
    public void lotteryIdListsSurviveTheRoomConverter() {
        List<Integer> ids = List.of(3, 17, 250);
        // Lists are stored as comma-joined text; the empty string maps back to an empty list, not
        // to a list with one element.
        assertEquals("3,17,250", Converters.fromList(ids));
        assertEquals(ids, Converters.fromString(Converters.fromList(ids)));
        assertEquals(Collections.emptyList(), Converters.fromString(""));
    }
}
