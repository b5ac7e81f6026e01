/*
 * Fills an IpPacket model with IPv4 and UDP fields taken from two socket addresses. It builds only
 * the header and port fields; it adds no payload, and both checksums stay 0.
 */
package gamesdk.core;

import java.net.InetSocketAddress;

/**
 * 构建UDP
 */
public abstract class UdpPacketBuilder{

    public static IpPacket create(InetSocketAddress fromAddr, InetSocketAddress toAddr, int identifyChecksum) {
        IpPacket packet = new IpPacket();
        packet.fragmented = false;
        packet.complete = true;

        IpPacket.IpHeader header = new IpPacket.IpHeader();
        header.version = 4;
        header.ihl = 5;
        // The length counts only the 5-word header: 5 × 4 = 20 bytes.
        header.totalLength = header.ihl * 4;
        header.tos = 0;
        header.identification = 0;
        header.fragmentOffset = 0;
        header.headerChecksum = 0;

        // identification in the upper 16 bits, "don't fragment" flag set
        header.identification = 0x0000;
        header.identification |= 0x4000;
        // Any bits above 16 in identifyChecksum are shifted out; for example 0x1234 gives
        // 0x12344000. Values from 0x8000 upward make the int negative.
        header.identification |= identifyChecksum << 16;

        header.tos = 0;
        header.protocol = IpPacket.IpHeader.Protocol.UDP;
        header.protocolNumber = 17;
        header.sourceAddress = fromAddr.getAddress();
        // Both the IPv4 ttl and the hopLimit field are set, to 60 and 64.
        header.ttl = 60;
        header.tos = 0;
        header.hopLimit = 64;
        header.destinationAddress = toAddr.getAddress();

        IpPacket.Ports ports = new IpPacket.Ports();
        ports.sourcePort = fromAddr.getPort();
        ports.destPort = toAddr.getPort();
        ports.checksum = 0;

        packet.header = header;
        packet.ports = ports;

        return packet;
    }
}
