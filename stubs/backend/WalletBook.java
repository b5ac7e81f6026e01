// Stand-in for the app's server (not rebuilt here): what one member's wallet holds beside the
// balance (bound cards and wallets, orders, records, team and share lines). See WalletArea.
package backend;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/** One member's wallet book; every change happens under the BackendState's lock. */
final class WalletBook {

    private static final Map<BackendState.Account, WalletBook> BOOKS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_ID = new AtomicLong(1000);

    static WalletBook of(BackendState.Account account) {
        return BOOKS.computeIfAbsent(account, a -> new WalletBook());
    }

    static long nextId() {
        return NEXT_ID.incrementAndGet();
    }

    /** The md5 of a text in lower-case hex, as the app sends its passwords. */
    static String md5(String text) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5")
                    .digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The name the member's cards are bound under; set by the first bound card or wallet. */
    String realName = "";
    final List<Map<String, Object>> bankCards = new ArrayList<>();
    final List<Map<String, Object>> usdtWallets = new ArrayList<>();
    final List<Map<String, Object>> virtualWallets = new ArrayList<>();
    final List<Map<String, Object>> receiptCodes = new ArrayList<>();
    /** Account changes (QueryPage.Record), newest last. */
    final List<Map<String, Object>> changes = new ArrayList<>();
    /** Recharges and withdrawals (RechargeWithdrawalLog.Record), newest last. */
    final List<Map<String, Object>> cashFlows = new ArrayList<>();
    /** Recharge orders by order number, waiting for or past the payment's confirmation. */
    final Map<String, Map<String, Object>> rechargeOrders = new LinkedHashMap<>();
    /** The member's share lines (QueryPageShareLine.Record). */
    final List<Map<String, Object>> shareLines = new ArrayList<>();
    /** Members this agent opened accounts for: direct team members. */
    final List<BackendState.Account> team = new ArrayList<>();
    /** Balances held on the third-party game platforms, by platform code. */
    final Map<String, BigDecimal> thirdGameBalances = new LinkedHashMap<>();
    /** The win-notice push switch, and the draw-notice push switch of each lottery (1 on, 0 off). */
    int winPush = 1;
    final Map<Integer, Integer> openPush = new LinkedHashMap<>();
    /** Commission earned and not yet received. */
    BigDecimal receivableCommission = BigDecimal.ZERO;

    /** Moves the balance by amount and writes the account change that shows it. */
    Map<String, Object> change(BackendState.Account account, BigDecimal amount, int businessType, String typeName,
            int subType, String subTypeName, long businessId) {
        BigDecimal pre = account.balance;
        account.balance = pre.add(amount);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", nextId());
        m.put("businessType", businessType);
        m.put("businessTypeName", typeName);
        m.put("businessType2", subType);
        m.put("businessTypeName2", subTypeName);
        m.put("businessId", businessId);
        m.put("hbSendRecordId", 0);
        m.put("createTime", now());
        m.put("preBalance", pre.doubleValue());
        m.put("postBalance", account.balance.doubleValue());
        m.put("transactionAmount", amount.doubleValue());
        // the wallet log's row reads these too: a change outside the lotteries names none
        m.put("transactionNo", String.valueOf(businessId));
        m.put("userName", account.userName);
        m.put("lotteryId", "");
        m.put("lotteryName", "");
        m.put("playName", "");
        changes.add(m);
        return m;
    }
}
