package debug;

/** Debug text of a packet the game VPN writes: its length and bytes in hex, for the log. */
public final class DnsPacketDump {

    private DnsPacketDump() {
    }

    public static String dump(byte[] packet) {
        StringBuilder text = new StringBuilder().append(packet.length).append(" bytes:");
        for (int i = 0; i < packet.length; i++) {
            if (i % 16 == 0) text.append('\n');
            // The 0xFF mask keeps a negative byte such as -128 as 80 rather than ffffff80.
            text.append(String.format("%02x ", packet[i] & 0xFF));
        }
        return text.toString();
    }
}
