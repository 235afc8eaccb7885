/*
 * Asks an NTP server for the time in one UDP exchange and keeps the result as a wall-clock value
 * tied to a monotonic timestamp. requestTime builds a 48-byte packet and stamps the local send
 * time with writeTimestamp. It then sends the packet, waits for the reply in the same buffer,
 * reads three server timestamps with readTimestamp and derives the clock offset. After a success,
 * getNtpTime and getReferenceTime return a matched pair. A failure leaves the previous pair in
 * place.
 */
package com.oblalio.colorfy.utils;

import android.os.SystemClock;
import android.util.Log;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

class NtpClient {

    /**
     * ntpTime is in milliseconds on the System.currentTimeMillis scale. referenceTime is the
     * SystemClock.elapsedRealtime reading at which ntpTime held, so a later time is ntpTime plus
     * the elapsed time since referenceTime.
     */
    private long ntpTime;
    private long referenceTime;
    private long roundTripDelay;


    private long readUnsignedInt(byte[] b, int offset) {
        int b1 = b[offset];
        int b2 = b[offset + 1];
        int b3 = b[offset + 2];
        int b4 = b[offset + 3];

        // Java bytes are signed, so a set top bit gives a negative int. Masking and adding 128
        // gives 0..255: byte 0xF0 is -16, -16 & 0x7F is 112, and adding 128 gives 240.
        if ((b1 & 0x80) == 0x80) {
            // add 128 from high bit
            b1 = (b1 & 0x7F) + 128;
        }
        if ((b2 & 0x80) == 0x80) {
            // add 128 from high bit
            b2 = (b2 & 0x7F) + 128;
        }

        if ((b3 & 0x80) == 0x80) {
            // add 128 from high bit
            b3 = (b3 & 0x7F) + 128;
        }

        if ((b4 & 0x80) == 0x80) {
            // add 128 from high bit
            b4 = (b4 & 0x7F) + 128;
        }

        return ((long)b1 << 24) +
                ((long)b2 << 16) +
                ((long)b3 << 8) +
                (long)b4;

    }

    private long readTimestamp(byte[] buffer, int offset) {
        long seconds = readUnsignedInt(buffer, offset);
        long fraction = readUnsignedInt(buffer, offset + 4);
        // The seconds lose the same constant that writeTimestamp adds and become milliseconds. The
        // 32-bit fraction is scaled to milliseconds, so 0x80000000 gives 500.
        return ((seconds - 0x83AA7E80L) * 1000 + (fraction * 1000) / 0x100000000L);
    }

    private void writeTimestamp(byte[] buffer, int offset, long time) {
        long seconds = (time) / 1000L;
        long milliseconds = time - seconds * 1000L;
        seconds += 0x83AA7E80L;

        long fraction = milliseconds * 0x100000000L / 1000L;

        buffer[offset++] = (byte)(seconds >> 24);
        buffer[offset++] = (byte)(seconds >> 16);
        buffer[offset++] = (byte)(seconds >> 8);
        buffer[offset++] = (byte)(seconds >> 0);

        buffer[offset++] = (byte)(fraction >> 24);
        buffer[offset++] = (byte)(fraction >> 16);
        buffer[offset++] = (byte)(fraction >> 8);
        // The lowest fraction byte holds a random value rather than the fraction's low bits.
        buffer[offset++] = (byte)(Math.random() * 255.0);
    }

    public long getNtpTime() {
        return ntpTime;
    }

    public long getReferenceTime() {
        return referenceTime;
    }

    public boolean requestTime(String host, int timeout) {
        DatagramSocket socket = null;
        try {
            socket = new DatagramSocket();
            socket.setSoTimeout(timeout);
            InetAddress address = InetAddress.getByName(host);
            byte[] buffer = new byte[48];
            // NTP's port 123, unless the system property colorfy.ntpPort names another.
            DatagramPacket request = new DatagramPacket(buffer, buffer.length, address, Integer.getInteger("colorfy.ntpPort", 123));

            // Sets the first header byte. The buffer starts zeroed, and only the transmit
            // timestamp at offset 40 is written after this.
            buffer[0] = 0x1b;

            long requestTicks = System.currentTimeMillis();
            long requestTime = SystemClock.elapsedRealtime();

            writeTimestamp(buffer, 40, requestTicks);

            socket.send(request);


            // The reply is read back into the same buffer, which overwrites the request bytes.
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            long responseTime = SystemClock.elapsedRealtime();
            // The receive time is the send wall-clock plus the monotonic elapsed time, so a
            // wall-clock change during the exchange does not skew it.
            long responseTicks = requestTicks + ((responseTime - requestTime));

            long originTime = readTimestamp(buffer, 24);
            long receiveTime = readTimestamp(buffer, 32);
            long transmitTime = readTimestamp(buffer, 40);
            // Example: origin 1000, receive 1600, transmit 1610 and response 1100 give a round
            // trip of 100 - 10 = 90 and an offset of (600 + 510) / 2 = 555, so ntpTime becomes
            // 1655.
            long roundTripTime = responseTicks - requestTicks - (transmitTime - receiveTime);
            long clockOffSet = ((receiveTime - originTime) + (transmitTime - responseTicks)) / 2;

            ntpTime = responseTicks + clockOffSet;
            referenceTime = responseTime;
            roundTripDelay = roundTripTime;

            return true;
        } catch (Exception e) {
            // Any failure, such as a receive timeout after timeout milliseconds or an unknown
            // host, returns false and leaves the stored times unchanged.
            Log.d("NtpClient", "request time failed: " + e);
            return false;
        } finally {
            if (socket != null) {
                socket.close();
            }
        }
    }
}
