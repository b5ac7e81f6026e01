/*
 * Parses and writes IPv4/UDP packets with absolute ByteBuffer indexes, so neither direction moves
 * the buffer's position. The reading constructor fills an IpHeader and then, for a UDP packet
 * whose 8-byte header fits, a Ports and a payload slice that shares the buffer's bytes.
 * fillHeaders goes the other way: it needs header and ports already set, recomputes both lengths
 * from the body size, writes a fresh IP checksum, and always puts the UDP header at byte 20.
 */
package gamesdk.core;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;

/**
 * An IPv4 packet of the game VPN's tunnel: its IP header, the UDP ports of a UDP packet and the
 * UDP payload. Read from a TUN buffer by {@link #IpPacket(ByteBuffer)}, or built by
 * {@link UdpPacketBuilder} and written out by {@link #fillHeaders(ByteBuffer, int)}.
 */
public class IpPacket {

    private static final int IP_HEADER_SIZE = 20;
    private static final int UDP_HEADER_SIZE = 8;

    /** Set when the packet is a fragment (more-fragments flag or an offset). */
    public boolean fragmented;
    /** Set when the buffer held the whole packet that the header announces. */
    public boolean complete;
    public IpHeader header;
    /** The UDP ports, for a UDP packet; null otherwise. */
    public Ports ports;
    /** The UDP payload of a read packet, positioned at its start. */
    public ByteBuffer payload;

    public IpPacket() {
    }

    /** Reads the packet at the buffer's position. */
    public IpPacket(ByteBuffer buffer) throws UnknownHostException {
        // Every read below is an absolute get relative to start, so a packet may begin mid-buffer
        // and the caller's position stays put.
        int start = buffer.position();
        header = new IpHeader();
        // The first byte packs version in its high nibble and IHL in its low one: 0x45 gives
        // version 4 and 5 words, a 20-byte header.
        int versionAndIhl = buffer.get(start) & 0xFF;
        header.version = versionAndIhl >> 4;
        header.ihl = versionAndIhl & 0x0F;
        header.tos = buffer.get(start + 1) & 0xFF;
        header.totalLength = buffer.getShort(start + 2) & 0xFFFF;
        int id = buffer.getShort(start + 4) & 0xFFFF;
        int flagsAndOffset = buffer.getShort(start + 6) & 0xFFFF;
        // Kept whole so fillHeaders can write bytes 4 to 7 back unchanged.
        header.identification = (id << 16) | flagsAndOffset;
        // The low 13 bits are the fragment offset; the top three are the flags.
        header.fragmentOffset = flagsAndOffset & 0x1FFF;
        header.ttl = buffer.get(start + 8) & 0xFF;
        // ttl and hopLimit, like protocol and protocolNumber below, are kept equal here;
        // fillHeaders reads ttl and protocolNumber, while isUdp reads protocol.
        header.hopLimit = header.ttl;
        header.protocolNumber = buffer.get(start + 9) & 0xFF;
        header.protocol = header.protocolNumber;
        header.headerChecksum = buffer.getShort(start + 10) & 0xFFFF;
        byte[] address = new byte[4];
        for (int i = 0; i < 4; i++) address[i] = buffer.get(start + 12 + i);
        header.sourceAddress = InetAddress.getByAddress(address);
        address = new byte[4];
        for (int i = 0; i < 4; i++) address[i] = buffer.get(start + 16 + i);
        header.destinationAddress = InetAddress.getByAddress(address);

        // 0x2000 is the more-fragments bit; together with a nonzero offset, both the first piece
        // and later pieces count as fragmented.
        fragmented = (flagsAndOffset & 0x2000) != 0 || header.fragmentOffset != 0;
        // end is clipped to the buffer limit, so a truncated packet yields a shorter payload
        // instead of a read past the data.
        int end = Math.min(buffer.limit(), start + header.totalLength);
        // With 60 bytes left in the buffer and totalLength 84, complete is false while the payload
        // still holds the bytes that arrived.
        complete = buffer.limit() - start >= header.totalLength;
        // The UDP header starts after ihl 32-bit words, so any IP options are skipped.
        int udpStart = start + header.ihl * 4;
        // ports and payload stay null unless all 8 UDP header bytes lie before end.
        if (isUdp() && udpStart + UDP_HEADER_SIZE <= end) {
            ports = new Ports();
            ports.sourcePort = buffer.getShort(udpStart) & 0xFFFF;
            ports.destPort = buffer.getShort(udpStart + 2) & 0xFFFF;
            ports.length = buffer.getShort(udpStart + 4) & 0xFFFF;
            ports.checksum = buffer.getShort(udpStart + 6) & 0xFFFF;
            // duplicate leaves the caller's position and limit intact; slice then makes the
            // payload start at index 0 while sharing the same bytes.
            ByteBuffer body = buffer.duplicate();
            body.limit(end);
            body.position(udpStart + UDP_HEADER_SIZE);
            payload = body.slice();
        }
    }

    public boolean isUdp() {
        return header != null && header.protocol == IpHeader.Protocol.UDP;
    }

    /**
     * Writes this packet's IP header (with its checksum) and UDP header at the start of the
     * buffer, for a UDP body of udpBodyLength bytes that follows them; the buffer's position is
     * left as it was.
     */
    public void fillHeaders(ByteBuffer buffer, int udpBodyLength) {
        // A body of 32 bytes gives totalLength 20 + 8 + 32 = 60.
        header.totalLength = IP_HEADER_SIZE + UDP_HEADER_SIZE + udpBodyLength;
        buffer.put(0, (byte) ((header.version << 4) | header.ihl));
        buffer.put(1, (byte) header.tos);
        buffer.putShort(2, (short) header.totalLength);
        buffer.putShort(4, (short) (header.identification >>> 16));
        buffer.putShort(6, (short) (header.identification & 0xFFFF));
        buffer.put(8, (byte) header.ttl);
        buffer.put(9, (byte) header.protocolNumber);
        // The checksum field must be zero while the header is summed; it is overwritten with the
        // result below.
        buffer.putShort(10, (short) 0);
        byte[] source = header.sourceAddress.getAddress();
        byte[] destination = header.destinationAddress.getAddress();
        for (int i = 0; i < 4; i++) {
            buffer.put(12 + i, source[i]);
            buffer.put(16 + i, destination[i]);
        }
        header.headerChecksum = checksum(buffer, 0, IP_HEADER_SIZE);
        buffer.putShort(10, (short) header.headerChecksum);

        // A body of 32 bytes gives a UDP length of 8 + 32 = 40.
        ports.length = UDP_HEADER_SIZE + udpBodyLength;
        buffer.putShort(IP_HEADER_SIZE, (short) ports.sourcePort);
        buffer.putShort(IP_HEADER_SIZE + 2, (short) ports.destPort);
        buffer.putShort(IP_HEADER_SIZE + 4, (short) ports.length);
        // A UDP checksum of 0 means "none" over IPv4.
        buffer.putShort(IP_HEADER_SIZE + 6, (short) ports.checksum);
    }

    /** The internet checksum (one's complement of the one's complement sum) of the bytes. */
    private static int checksum(ByteBuffer buffer, int offset, int length) {
        int sum = 0;
        // Adds big-endian 16-bit words.
        for (int i = offset; i < offset + length; i += 2) {
            sum += buffer.getShort(i) & 0xFFFF;
        }
        while ((sum >> 16) != 0) sum = (sum & 0xFFFF) + (sum >> 16);
        return ~sum & 0xFFFF;
    }

    @Override
    public String toString() {
        return "IpPacket{" + header + ", " + ports + ", fragmented=" + fragmented + ", complete=" + complete + '}';
    }

    public static class IpHeader {
        /** IP protocol numbers. */
        public static final class Protocol {
            public static final int UDP = 17;

            private Protocol() {
            }
        }

        public int version;
        /** Header length in 32-bit words. */
        public int ihl;
        public int tos;
        public int totalLength;
        /** The identification field in the upper 16 bits, the flags and fragment offset in the lower. */
        public int identification;
        public int fragmentOffset;
        public int headerChecksum;
        public int protocol;
        public int protocolNumber;
        public int ttl;
        public int hopLimit;
        public InetAddress sourceAddress;
        public InetAddress destinationAddress;

        @Override
        public String toString() {
            return "IpHeader{" + sourceAddress + " -> " + destinationAddress + ", protocol=" + protocol
                    + ", totalLength=" + totalLength + '}';
        }
    }

    public static class Ports {
        public int sourcePort;
        public int destPort;
        public int length;
        public int checksum;

        @Override
        public String toString() {
            return "Ports{" + sourcePort + " -> " + destPort + '}';
        }
    }
}
