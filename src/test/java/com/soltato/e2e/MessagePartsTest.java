/*
 * Tests MessageParts byte fields. setPayload keeps only what follows the first 20 bytes of its
 * input, and each setter stores its own copy, so later edits by the caller do not change the
 * stored value.
 */
package com.soltato.e2e;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class MessagePartsTest {

    @Test
    public void payloadIsWhatFollowsTheFirstTwentyBytes() {
        // With 23 bytes, bytes 20 to 22 become the three-byte payload {7, 8, 9}.
        byte[] data = new byte[23];
        data[20] = 7;
        data[21] = 8;
        data[22] = 9;
        MessageParts parts = new MessageParts();
        assertFalse(parts.hasTag());
        parts.setPayload(data);
        parts.setTag(new byte[] {1});
        assertArrayEquals(new byte[] {7, 8, 9}, parts.getPayload());
        assertTrue(parts.hasTag());
    }

    @Test
    public void laterChangesToTheCallersArrayDoNotReachTheParts() {
        byte[] data = new byte[21];
        byte[] mac = {1, 2};
        MessageParts parts = new MessageParts();
        parts.setPayload(data);
        parts.setMac(mac);
        // Changing the arrays after the setters run must not change what the getters return.
        data[20] = 5;
        mac[0] = 9;
        assertArrayEquals(new byte[] {0}, parts.getPayload());
        assertArrayEquals(new byte[] {1, 2}, parts.getMac());
    }

    @Test
    public void exactlyTwentyBytesGiveEmptyPayloadAndFewerThrow() {
        MessageParts parts = new MessageParts();
        parts.setPayload(new byte[20]);
        assertEquals(0, parts.getPayload().length);
        try {
            // With 19 bytes the payload length would be 19 minus 20, which is -1, so the array
            // allocation throws.
            parts.setPayload(new byte[19]);
            fail("fewer than 20 bytes must throw");
        } catch (NegativeArraySizeException expected) {
        }
    }
}
