/*
 * Stand-in for the public NTP servers (the pool host names NtpTime polls on UDP port 123), which
 * tests must not reach: a small SNTP server on 127.0.0.1, on a UDP port chosen at start, that
 * answers each 48-byte client request with a server reply (mode 4, stratum 1) carrying the
 * client's transmit time as the originate time and this machine's clock as the receive and
 * transmit times. useForApp() sets the system properties colorfy.ntpServer and colorfy.ntpPort,
 * which NtpTime and NtpClient read, to this server.
 */
package com.oblalio.colorfy.loopback;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public class NtpServer {
    /** Seconds from 1900 (NTP's era) to 1970 (Java's epoch). */
    private static final long EPOCH_OFFSET = 2208988800L;

    private DatagramSocket socket;

    public int start() throws IOException {
        socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                serve();
            }
        }, "ntp-loopback");
        thread.setDaemon(true);
        thread.start();
        return port();
    }

    public int port() {
        return socket.getLocalPort();
    }

    public void useForApp() {
        System.setProperty("colorfy.ntpServer", socket.getLocalAddress().getHostAddress());
        System.setProperty("colorfy.ntpPort", String.valueOf(port()));
    }

    public void stop() {
        socket.close();
    }

    private void serve() {
        byte[] buffer = new byte[48];
        while (!socket.isClosed()) {
            try {
                DatagramPacket request = new DatagramPacket(buffer, buffer.length);
                socket.receive(request);
                long received = System.currentTimeMillis();
                // Only client requests (mode 3) of a full header are answered.
                if (request.getLength() < 48 || (buffer[0] & 0x7) != 3) {
                    continue;
                }
                byte[] reply = new byte[48];
                // Leap indicator 0, the client's version, mode 4 (server); stratum 1, its own clock.
                reply[0] = (byte) ((buffer[0] & 0x38) | 4);
                reply[1] = 1;
                reply[2] = buffer[2];
                reply[3] = (byte) -20;
                reply[12] = 'L';
                reply[13] = 'O';
                reply[14] = 'C';
                reply[15] = 'L';
                System.arraycopy(buffer, 40, reply, 24, 8);
                writeTimestamp(reply, 16, received);
                writeTimestamp(reply, 32, received);
                writeTimestamp(reply, 40, System.currentTimeMillis());
                socket.send(new DatagramPacket(reply, reply.length, request.getSocketAddress()));
            } catch (IOException e) {
                // Closed while waiting, or one reply lost: the client times out and asks again.
            }
        }
    }

    private static void writeTimestamp(byte[] buffer, int offset, long millis) {
        long seconds = millis / 1000L + EPOCH_OFFSET;
        long fraction = (millis % 1000L) * 0x100000000L / 1000L;
        for (int i = 3; i >= 0; i--) {
            buffer[offset + i] = (byte) seconds;
            seconds >>= 8;
            buffer[offset + 4 + i] = (byte) fraction;
            fraction >>= 8;
        }
    }
}
