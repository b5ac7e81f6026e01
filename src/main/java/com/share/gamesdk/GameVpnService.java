/*
 * Runs an Android VPN whose tunnel carries only traffic sent to one DNS server address, and
 * answers or relays that traffic from a background packet loop. startTunnel must run first: it
 * builds the interface once, then hands the tunnel's read and write channels to a VpnRunnable
 * thread. The thread reads IP packets and sends port-53 UDP queries whose question matches the
 * allowed-domain list to a DNS-over-HTTPS JSON endpoint. It turns the JSON answer into a DNS wire
 * message and writes it back into the tunnel as a UDP packet. All other UDP packets are relayed
 * through protected DatagramChannels, and one reply per packet is copied back into the tunnel.
 * stopVpn and onDestroy close the interface and end the thread.
 */
package com.share.gamesdk;

import android.content.Intent;
import android.net.VpnService;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Log;

import com.gamesdk.gamevpn.R;

import com.share.gamesdk.a.DohConfig;
import com.share.gamesdk.b.VpnErrorCode;
import com.share.gamesdk.b.VpnException;

import gamesdk.core.IpPacket;
import gamesdk.core.UdpPacketBuilder;

import debug.DnsPacketDump;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.nio.channels.FileChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HttpsURLConnection;

import org.xbill.DNS.ARecord;
import org.xbill.DNS.CNAMERecord;
import org.xbill.DNS.Header;
import org.xbill.DNS.Message;
import org.xbill.DNS.Name;
import org.xbill.DNS.Record;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Bound service that owns the tunnel descriptor and the packet-loop thread; the runnable calls
 * back into it for protect() and for the current allowed-domain list.
 */
public final class GameVpnService extends VpnService {
    protected static final String TAG = "GameVpnService";

    /**
     * The same binder instance is handed to every client by onBind.
     */
    private final VpnBinder binder = new VpnBinder();
    /**
     * Stays null until establishVpn succeeds; establishVpn builds only while it is null, and
     * stopVpn resets it so a later start builds a fresh interface.
     */
    private ParcelFileDescriptor vpnInterface;
    /**
     * Set by startTunnel and interrupted by onDestroy; the loop checks Thread.interrupted() at the
     * top of each pass.
     */
    private Thread vpnThread;
    /**
     * Raw list of domain strings read on every query through getAllowedDomains; while it is null,
     * matchesDomain returns false and every query goes through the relay path.
     */
    private ArrayList allowedDomains;

    /**
     * Closes each resource in order and logs an IOException so one failing close does not skip the
     * rest; the elements must be non-null.
     */
    private static void closeResources(Closeable... resources) {
        for (Closeable resource : resources) {
            try {
                resource.close();
            } catch (IOException e) {
                Log.e(TAG, "Error in closeResources" , e);
            }
        }
    }

    protected ArrayList getAllowedDomains() {
        return this.allowedDomains;
    }

    /**
     * Any exception from closing is only printed, so stopSelf() is still reached.
     */
    protected void stopVpn() {
        try {
            if (this.vpnInterface != null) {
                this.vpnInterface.close();
                this.vpnInterface = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        stopSelf();
    }

    /**
     * establishVpn throws VpnException before any thread exists, so a failed setup leaves no loop
     * running. Both channels wrap the same tunnel descriptor: reads return packets the device
     * sends into the tunnel, and writes inject packets back to the device.
     */
    protected void startTunnel(DohConfig config) throws VpnException {
        establishVpn(config.getDnsServer());

        FileDescriptor vpnFileDescriptor = this.vpnInterface.getFileDescriptor();
        FileChannel vpnInput = new FileInputStream(vpnFileDescriptor).getChannel();
        FileChannel vpnOutput = new FileOutputStream(vpnFileDescriptor).getChannel();

        // The runnable gets the service itself so it can protect its sockets and read the allowed
        // domains on each lookup.
        this.vpnThread = new Thread(new VpnRunnable(vpnInput, vpnOutput, config, this));
        this.vpnThread.start();
    }

    public void setAllowedDomains(ArrayList domains) {
        this.allowedDomains = domains;
    }

    /**
     * Routes only dnsServer/32 through the tunnel, so the packet loop sees only traffic addressed
     * to that one DNS server. Any exception during building is logged and rethrown as a
     * VpnException carrying VPN_SETUP_FAILED.
     */
    private void establishVpn(String dnsServer) throws VpnException {
        try {
            if (this.vpnInterface == null) {
                // Configure the TUN and get the interface.
                Builder builder = new Builder();
                // Device ip
                builder.addAddress("10.0.0.2", 32);
                // DNS server ip
                builder.addRoute(dnsServer, 32);
                // Set DNS server for vpn
                builder.addDnsServer(dnsServer);
                // Create a new interface using the builder and save the parameters.
                this.vpnInterface = builder.setSession(getString(R.string.app_name)).establish();
            }
        } catch (Exception e) {
            // The original exception is only logged; callers receive just the error code.
            Log.e(TAG, "setupVpn VPN fail", e);
            throw new VpnException(VpnErrorCode.VPN_SETUP_FAILED);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every client gets the same VpnBinder, whatever the intent.
        return this.binder;
    }

    @Override
    public void onDestroy() {
        // The thread is interrupted before the interface is closed, so the loop is asked to stop
        // before its descriptor goes away.
        super.onDestroy();
        try {
            if (this.vpnThread != null) {
                this.vpnThread.interrupt();
            }
            if (this.vpnInterface != null) {
                // closeResources already logs an IOException; the outer catch handles anything
                // else.
                closeResources(this.vpnInterface);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * In-process binder giving clients direct access to the service.
     */
    class VpnBinder extends Binder {
        GameVpnService getService() {
            return GameVpnService.this;
        }

        /**
         * A transaction with code LAST_CALL_TRANSACTION calls onRevoke and reports it as handled;
         * every other code goes to the default Binder handling.
         */
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == IBinder.LAST_CALL_TRANSACTION) {
                onRevoke();
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }
    }

    /**
     * Packet loop plus its helpers; it spawns short-lived threads for DoH lookups, relay writes
     * and reply reads, so the map and counter it shares are accessed from several threads.
     */
    private static class VpnRunnable implements Runnable {
        private static final String TAG = "GameVpnService$b";
        /**
         * Static, so every runnable shares one counter; each synthesized packet gets the next
         * value (1, 2, 3, …) as its id for UdpPacketBuilder.
         */
        private static AtomicInteger idCounter = new AtomicInteger();
        private final FileChannel vpnInput;
        private final FileChannel vpnOutput;
        private final DohConfig dohConfig;
        private final GameVpnService service;
        private Map channels = new HashMap<String, DatagramChannel>();
        /**
         * Names already accepted by matchesDomain, so repeated queries skip the regex loop;
         * entries are only ever added.
         */
        private ArrayList matchedDomains = new ArrayList<String>();

        protected VpnRunnable(FileChannel vpnInput, FileChannel vpnOutput, DohConfig dohConfig, GameVpnService service) {
            this.vpnInput = vpnInput;
            this.vpnOutput = vpnOutput;
            this.dohConfig = dohConfig;
            this.service = service;
        }

        /**
         * Appends the question as the name query parameter; for "a.b.com" the result is the base
         * URL followed by "?name=a.b.com". URLEncoder escapes reserved characters, for example a
         * space becomes '+'.
         */
        private String buildDohUrl(String dohBaseUrl, String question) throws UnsupportedEncodingException {
            String fullUrl = dohBaseUrl + "?name=" + URLEncoder.encode(question, "UTF-8");
            Log.d(GameVpnService.TAG, "doh url: " + fullUrl);
            return fullUrl;
        }

        private static void setHeader(HttpsURLConnection con, String name, String value) {
            con.setRequestProperty(name, value);
        }

        /**
         * Issues a GET with the configured extra headers and returns the body as one string; lines
         * are joined without separators, which keeps JSON intact. Any IOException, including an
         * HTTP error status raised by getInputStream, yields null, and the caller then sends no
         * reply. The base URL must be https, because the connection is cast to HttpsURLConnection.
         */
        private String fetchDohResponse(String question){
            try {
                String dohBaseUrl = this.dohConfig.getBaseUrl();
                URL url = new URL(buildDohUrl(dohBaseUrl, question));
                HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
                if (this.dohConfig.getHeaders() != null) {
                    this.dohConfig.getHeaders().forEach( (name, val) -> {
                        setHeader(connection, name, val);
                    });
                }
                InputStream inputStream = connection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                String line;
                StringBuffer response = new StringBuffer();
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
                String answer = response.toString();
                Log.d(GameVpnService.TAG, answer);
                return answer;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * Builds the same key as getOrCreateChannel so it drops exactly that flow's entry; only
         * the map entry is removed, and the next packet of the flow opens a new channel.
         */
        private synchronized void removeChannel(IpPacket packet) {
            InetAddress destinationAddress = packet.header.destinationAddress;
            int sourcePort = packet.ports.sourcePort;
            int destPort = packet.ports.destPort;
            String key = destinationAddress.getHostAddress() + ":" + destPort + ":" + sourcePort;
            this.channels.remove(key);
        }

        /**
         * Reuses one channel per flow key and creates it on first use. protect() keeps the socket
         * out of the tunnel, otherwise relayed packets would loop back into it. The socket binds
         * to an ephemeral port and connects, so it only exchanges datagrams with that destination.
         * It is non-blocking because forwardResponses registers it with a Selector. An IOException
         * returns null, and run() then ends the loop.
         */
        private synchronized DatagramChannel getOrCreateChannel(IpPacket packet) {
            InetAddress destinationAddress = packet.header.destinationAddress;
            int sourcePort = packet.ports.sourcePort;
            int destPort = packet.ports.destPort;
            String key = destinationAddress.getHostAddress() + ":" + destPort + ":" + sourcePort;
            if (this.channels.containsKey(key)) {
                return (DatagramChannel)this.channels.get(key);
            } else {
                try {
                    DatagramChannel channel = DatagramChannel.open();
                    // keep the socket's traffic outside the VPN
                    this.service.protect(channel.socket());
                    channel.socket().bind(null);
                    channel.connect(new InetSocketAddress(destinationAddress, destPort));
                    channel.configureBlocking(false);
                    this.channels.put(key, channel);
                    return channel;
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }

        /**
         * Maps a DoH JSON reply (Status, TC, RD, RA, AD, CD, Question, Answer) to a DNS wire
         * message whose ID is left at 0; sendDnsReply writes the real ID later. Any JSON or parse
         * error returns null. One example is a reply with no "Answer" key: getJSONArray throws,
         * and no answer is sent for that question.
         */
        private byte[] buildDnsResponse(String dohResponse) {
            try {
                JSONObject jsonObject = new JSONObject(dohResponse);
                //creating a new dns packet
                Message resultMessage = new Message();
                Header resultHeader = resultMessage.getHeader();
                // flag 0 (QR) marks the message as a response
                resultHeader.setFlag(0);

                //add the rcode
                resultMessage.getHeader().setRcode(jsonObject.getInt("Status"));

                //add DNS flags parsed from the doh result
                this.addFlag((byte) 6, jsonObject.getBoolean("TC"), resultMessage.getHeader());
                this.addFlag((byte) 7, jsonObject.getBoolean("RD"), resultMessage.getHeader());
                this.addFlag((byte) 8, jsonObject.getBoolean("RA"), resultMessage.getHeader());
                this.addFlag((byte) 10, jsonObject.getBoolean("AD"), resultMessage.getHeader());
                this.addFlag((byte) 11, jsonObject.getBoolean("CD"), resultMessage.getHeader());

                // create the DNS question records
                JSONArray jsonQuestionArr;
                // DoH servers may send Question as a single object or as an array; a single object
                // is wrapped so one loop handles both shapes.
                if (jsonObject.get("Question") instanceof JSONObject){
                    jsonQuestionArr = new JSONArray();
                    jsonQuestionArr.put(jsonObject.getJSONObject("Question"));
                } else {
                    jsonQuestionArr = jsonObject.getJSONArray("Question");
                }
                for (int i = 0; i < jsonQuestionArr.length(); i++){
                    JSONObject jsonQuestion = jsonQuestionArr.getJSONObject(i);
                    // Names are made absolute under the root, so "a.com" becomes "a.com.", as
                    // dnsjava records require.
                    Name questionDnsName = Name.fromString(jsonQuestion.getString("name"), Name.fromString("."));
                    int questionType = jsonQuestion.getInt("type");
                    Log.d(GameVpnService.TAG, "networkToDevice doh question " + jsonQuestion.getString("name"));
                    // Class 1 is IN; the question goes into section 0 and answers into section 1.
                    Record questionRecord = Record.newRecord(questionDnsName, questionType, 1);
                    resultMessage.addRecord(questionRecord, 0);
                }

                // extract and add the records (type 5 CNAME, type 1 A) from the doh result.
                JSONArray jsonAnswerArr = jsonObject.getJSONArray("Answer");
                for (int i = 0; i < jsonAnswerArr.length(); i++){
                    JSONObject jsonAnswer = jsonAnswerArr.getJSONObject(i);

                    Record answerDnsRecord;
                    // Only CNAME (type 5) and A (type 1) answers are copied; any other type, such
                    // as AAAA (28), is skipped by the continue.
                    if (jsonAnswer.getInt("type") == 5) {
                        Name answerDnsName = Name.fromString(jsonAnswer.getString("name"), Name.fromString("."));
                        int answerTTL = jsonAnswer.getInt("TTL");
                        Name answerTarget = Name.fromString(jsonAnswer.getString("data"));
                        answerDnsRecord = new CNAMERecord(answerDnsName, 1, answerTTL, answerTarget);
                    } else if (jsonAnswer.getInt("type") == 1) {
                        Name answerDnsName = Name.fromString(jsonAnswer.getString("name"), Name.fromString("."));
                        int answerTTL = jsonAnswer.getInt("TTL");
                        // The data field holds a literal IPv4 address, which getByName parses
                        // without a network lookup.
                        InetAddress answerAddress = InetAddress.getByName(jsonAnswer.getString("data"));
                        answerDnsRecord = new ARecord(answerDnsName, 1, answerTTL, answerAddress);

                    } else {
                        continue;
                    }
                    resultMessage.addRecord(answerDnsRecord, 1);
                }


                return resultMessage.toWire();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * Only sets bits; a new Message header starts with them clear, so a false value needs no
         * action.
         */
        private void addFlag(byte target, boolean flagValue, Header header) {
            if (flagValue){
                header.setFlag(target);
            }
        }

        // extract dns question from the raw udp payload. Also used to confirm that the packet is a dns query
        private String parseQuestions(ByteBuffer udpPayloadBuffer) {
            if (udpPayloadBuffer.remaining() < 12) {
                return null;
            }
            int questionCount = udpPayloadBuffer.getShort(udpPayloadBuffer.position() + 4) & 0xFFFF;

            udpPayloadBuffer.position(udpPayloadBuffer.position() + 12);

            String question = "";
            for (int i = 0; i < questionCount; i++) {
                question = readDomainName(udpPayloadBuffer);
                if (question == null) {
                    return null;
                }
                Log.d(GameVpnService.TAG, "Question " + (i + 1) + ": " + question);
            }

            return question;
        }

        /**
         * Reads length-prefixed labels until the zero byte. A length above 63, such as a
         * compression pointer (192 and up), is rejected with null, and so is a label that leaves
         * no byte for the terminator. The scratch array is sized to the remaining bytes, so it
         * cannot overflow. Example: 3 'a' 'b' 'c' 3 'c' 'o' 'm' 0 fills "abc.com." with
         * bufferPosition 8, and the trailing dot is dropped to give "abc.com".
         */
        private String readDomainName(ByteBuffer buffer) {
            int length;

            byte[] domainNameBuffer;
            int domainNameLength = buffer.remaining();
            domainNameBuffer = new byte[domainNameLength];

            int bufferPosition = 0;
            while (true) {
                if (!buffer.hasRemaining()) {
                    return null;
                }
                length = buffer.get() & 0xFF;
                if (length == 0) {
                    break;
                }
                if (length > 63 || length >= buffer.remaining()
                        || bufferPosition + length + 1 > domainNameBuffer.length) {
                    return null;
                }
                buffer.get(domainNameBuffer, bufferPosition, length);
                bufferPosition += length;
                domainNameBuffer[bufferPosition] = '.';
                bufferPosition += 1;
            }
            // The root name has no labels and yields "".
            if (bufferPosition == 0) {
                return "";
            }
            String domainName = new String(domainNameBuffer, 0, (bufferPosition - 1));
            return domainName;
        }

        /**
         * Returns false for a null name or list. It checks the cache first, then cuts each allowed
         * entry down to its last two labels and tests whether the name ends with that string.
         * Example: entry "api.game.example.com" becomes "example.com", so "cdn.example.com"
         * matches and is cached. An entry with only two labels, such as "example.com", does not
         * match the regex and stays unchanged.
         */
        private boolean matchesDomain(String domainName) {
            ArrayList allowedDomains = this.service.getAllowedDomains();
            if (!Objects.isNull(domainName) && !Objects.isNull(allowedDomains)) {
                // check already matched domains
                if (this.matchedDomains.indexOf(domainName) != -1) {
                    return true;
                }

                // check supported list
                for (int i = 0; i < allowedDomains.size(); i++) {
                    String allowed = (String) allowedDomains.get(i);
                    String supportedDomain = allowed.replaceFirst("(.*\\.)([^.]*\\.\\w*)$", "$2");
                    if (domainName.endsWith(supportedDomain)) {
                        this.matchedDomains.add(domainName);
                        return true;
                    }
                }
            }

            return false;
        }

        /**
         * Lays out an IPv4 + UDP packet in a 16384-byte buffer: 28 bytes are 20 for an IPv4 header
         * without options plus 8 for UDP. The payload must fit the remaining 16356 bytes.
         * fillHeaders writes the headers for the given payload length, and the position is then
         * set to the packet's end so the caller's flip() yields exactly the packet.
         */
        private ByteBuffer buildUdpPacket(InetSocketAddress clientAddr,
                                          InetSocketAddress destinationAddr, byte[] payloadBuffer) {
            int udpBodyLength = payloadBuffer != null ? payloadBuffer.length : 0;
            final IpPacket responsePacket = UdpPacketBuilder.create(destinationAddr, clientAddr, idCounter.addAndGet(1));
            ByteBuffer responseBuffer = ByteBuffer.allocate(16384);
            // leave room for the ip and udp headers
            responseBuffer.position(28);

            if (null != payloadBuffer) {
                if (responseBuffer.remaining() < payloadBuffer.length) {
                    long now = System.currentTimeMillis();
                }
                responseBuffer.put(payloadBuffer);
            }

            // Called after the payload is written, and given its length so the header length
            // fields can be filled in.
            responsePacket.fillHeaders(responseBuffer, udpBodyLength);
            responseBuffer.position(28 + udpBodyLength);
            Log.d(GameVpnService.TAG, "send udp : " + responsePacket.toString());
            return responseBuffer;
        }

        /**
         * Copies the first two payload bytes of the original query (the DNS ID) into offset 0 of
         * the reply, because buildDnsResponse leaves the ID at 0. The reply array is shared by
         * every queued packet, and each call overwrites the ID before building, so each client
         * gets its own ID back.
         */
        private void sendDnsReply(IpPacket installReplyPacket, byte[] dnsReplyData) {
            try {
                InetAddress sourceAddr = installReplyPacket.header.sourceAddress;
                InetAddress destAddr = installReplyPacket.header.destinationAddress;
                int sourcePort = installReplyPacket.ports.sourcePort;
                int destPort = installReplyPacket.ports.destPort;
                short queryId = installReplyPacket.payload.duplicate().getShort();
                ByteBuffer.wrap(dnsReplyData).putShort(0, queryId);
                ByteBuffer responseBuffer = buildUdpPacket(
                        new InetSocketAddress(sourceAddr, sourcePort),
                        new InetSocketAddress(destAddr, destPort), dnsReplyData);

                // flip() turns the end position from buildUdpPacket into the limit. The duplicate
                // copies the bytes for logging without moving responseBuffer's position.
                responseBuffer.flip();
                ByteBuffer data = responseBuffer.duplicate();
                byte[] udpPacket = new byte[data.remaining()];
                data.get(udpPacket);
                Log.d(GameVpnService.TAG,"doh networkToDevice " + DnsPacketDump.dump(udpPacket));
                // send outbound packet
                while (responseBuffer.hasRemaining()) {
                    this.vpnOutput.write(responseBuffer);
                }
            } catch (IOException e) {
                e.printStackTrace();

            }
        }

        /**
         * Writes the packet's payload to the relay channel on its own thread. On an IOException
         * the flow's map entry is dropped, so the next packet of that flow gets a new channel.
         */
        private void flushPayload(IpPacket packet, DatagramChannel channel) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    ByteBuffer payload = packet.payload;
                    try {
                        while (packet.payload.hasRemaining()) {
                            int transferBytes = channel.write(payload);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        removeChannel(packet);
                    }
                }
            }).start();
        }

        /**
         * Waits on its own thread for the relay channel to become readable and reads at most one
         * datagram of up to 16384 bytes; a larger datagram is truncated by DatagramChannel.read.
         * That datagram is wrapped in an IP/UDP packet built from the original query's endpoints
         * and written into the tunnel. If no key is selected, the thread ends without reading.
         */
        private void forwardResponses(IpPacket packet, DatagramChannel channel) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final IpPacket referencePacket = packet;
                    InetAddress sourceAddr = referencePacket.header.sourceAddress;
                    InetAddress destAddr = referencePacket.header.destinationAddress;
                    int sourcePort = referencePacket.ports.sourcePort;
                    int destPort = referencePacket.ports.destPort;
                    try (Selector selector = Selector.open()) {
                        selector.wakeup();
                        // only read interested operation
                        channel.register(selector, SelectionKey.OP_READ);
                        int selected = selector.select();
                        if (selected == 0) {
                            selector.selectedKeys().clear();
                        } else {
                            // read the reply from the selected keys
                            Iterator selectedKeys = selector.selectedKeys().iterator();
                            while (selectedKeys.hasNext()) {
                                SelectionKey selectedKey = (SelectionKey) selectedKeys.next();
                                // Keys must be removed from the selected set by hand, otherwise
                                // they stay there.
                                selectedKeys.remove();
                                if (!selectedKey.isValid())
                                    continue;
                                if (selectedKey.isReadable()) {
                                    try {

                                        ByteBuffer dnsReplyPayload = ByteBuffer.allocate(16384);
                                        channel.read(dnsReplyPayload);
                                        // flip so the received bytes can be read out: limit -> position, position -> 0
                                        dnsReplyPayload.flip();
                                        byte[] dnsReplyData = new byte[dnsReplyPayload.remaining()];
                                        dnsReplyPayload.get(dnsReplyData);

                                        InetSocketAddress server = new InetSocketAddress(sourceAddr, sourcePort);
                                        InetSocketAddress client = new InetSocketAddress(destAddr, destPort);

                                        ByteBuffer responseBuffer = buildUdpPacket(server, client, dnsReplyData);
                                        responseBuffer.flip();

                                        ByteBuffer data = responseBuffer.duplicate();
                                        byte[] udpPacket = new byte[data.remaining()];
                                        data.get(udpPacket);
                                        // Both addresses are built for the log line only.
                                        String devDnsServer = client.getAddress() + ":" + client.getPort();
                                        String networkDnsServer = channel.getRemoteAddress().toString();
                                        Log.d(GameVpnService.TAG, "network dns server : " +  networkDnsServer + " device dns server : " + devDnsServer);
                                        Log.d(GameVpnService.TAG,"networkToDevice " + DnsPacketDump.dump(udpPacket));
                                        // send outbound packet
                                        while (responseBuffer.hasRemaining()) {
                                            vpnOutput.write(responseBuffer);
                                        }
                                    } catch (IOException e) {
                                        Log.e(TAG, "error" , e);
                                    }
                                }
                            }
                        }
                    } catch (IOException e) {
                        Log.e(TAG, "error" , e);
                    }
                }
            }).start();
        }

        /**
         * Runs until interrupted, reading one IP packet per pass; any IOException from the tunnel
         * ends the loop, and the finally block closes both channels.
         */
        @Override
        public void run() {
            try {
                // Maps a question name to the packets waiting for its answer, so identical
                // questions that arrive during one lookup share a single DoH request; the lock
                // guards against the DoH threads.
                Map pendingQuestions = new HashMap<String, ArrayList>();
                // enter event loop
                while (!Thread.interrupted()) {
                    // read the next packet from the VPN interface
                    ByteBuffer vpnPacket = ByteBuffer.allocate(16384);
                    int length;
                    // A read of 0 or -1 leads to the short sleep below rather than parsing.
                    if ((length = this.vpnInput.read(vpnPacket)) > 0) {
                        // parse the ip packet
                        final IpPacket packet;
                        // flip() limits the buffer to the bytes just read, so IpPacket parses only
                        // this packet.
                        vpnPacket.flip();
                        packet = new IpPacket(vpnPacket);

                        if (packet.isUdp()) {
                            if (packet.ports.destPort == 53){
                                // Only a parsed and allowed question goes to DoH; a null or
                                // unmatched one falls through to the plain UDP relay.
                                String dnsQuestion = parseQuestions(packet.payload.duplicate());
                                if (dnsQuestion != null && matchesDomain(dnsQuestion)) {
                                    synchronized (pendingQuestions) {
                                    // A lookup for this name is already running, so the packet
                                    // only joins its queue and is answered when that lookup
                                    // finishes.
                                    if (pendingQuestions.containsKey(dnsQuestion)){
                                        ((ArrayList)pendingQuestions.get(dnsQuestion)).add(packet);
                                        continue;
                                    } else {
                                        pendingQuestions.put(dnsQuestion, new ArrayList(){
                                            {
                                                add(packet);
                                            }
                                        });
                                    }
                                    }
                                    final String queryDomain = dnsQuestion;
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Runs outside the lock, so new packets can join the
                                            // queue while the HTTPS request is in flight.
                                            String dohResponse = fetchDohResponse(queryDomain);
                                            synchronized (pendingQuestions) {
                                            if (dohResponse != null) {
                                                byte[] dnsReplyData = buildDnsResponse(dohResponse);
                                                if (dnsReplyData != null) {
                                                    ArrayList queuedPackets = (ArrayList) pendingQuestions.get(queryDomain);
                                                    for (int i = 0; i < queuedPackets.size(); i++) {
                                                        IpPacket installReplyPacket = (IpPacket) queuedPackets.get(i);
                                                        sendDnsReply(installReplyPacket, dnsReplyData);
                                                    }
                                                }
                                            }
                                            // Removed whether or not a reply was built, so the
                                            // next query for the name starts a new lookup; packets
                                            // queued for a failed lookup get no answer.
                                            pendingQuestions.remove(queryDomain);
                                            }
                                        }
                                    }).start();

                                    // the DoH thread answers this query, so skip to the next packet.
                                    continue;
                                }
                            }

                            // get or create a new channel for the received udp packet
                            DatagramChannel channel = this.getOrCreateChannel(packet);
                            if (channel == null) {
                                // A channel that cannot be opened ends the whole loop, which
                                // closes the tunnel channels in finally.
                                break;
                            }

                            // Both calls start their own threads, so the payload write and the
                            // wait for a reply run alongside the loop.
                            this.flushPayload(packet, channel);
                            this.forwardResponses(packet, channel);
                        } else {
                            // Non-UDP packets are only logged and dropped.
                            Log.w(TAG, String.format("Packet is not udp protocol type %d", packet.header.protocol));
                        }
                    } else {
                        // nothing was read, wait briefly before trying again
                        try {
                            // Sleeps 10 ms when nothing was read, so the loop does not spin.
                            Thread.sleep(10);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (IOException e) {
                Log.e(TAG, "Error in VpnRunnable", e);
            } finally {
                // Runs however the loop ends, including after an IOException or a failed channel.
                closeResources(this.vpnInput, this.vpnOutput);
            }
        }
    }
}
