/*
 * Holds the byte-array fields of one message. Each setter stores its own copy of the input, but
 * getters return the stored array itself, so changes made through a getter's result reach the
 * object. Fields stay null until they are set.
 */
package com.soltato.e2e;

public final class MessageParts {

    private byte[] payload = null;
    private byte[] prefix = null;
    private byte[] tag = null;
    private byte[] iv = null;
    private byte[] key = null;
    private byte[] mac = null;
    private byte[] seed = null;

    // Stores everything after the first 20 bytes of the given data
    public final void setPayload(byte[] payload) {
        // A 52-byte input gives a 32-byte payload; input shorter than 20 bytes makes the size
        // negative and throws NegativeArraySizeException, and null input throws
        // NullPointerException.
        this.payload = new byte[payload.length - 20];
        System.arraycopy(payload, 20, this.payload, 0, this.payload.length);
    }

    public final byte[] getPayload() {
        return payload;
    }

    public final void setPrefix(byte[] prefix) {
        this.prefix = new byte[prefix.length];
        System.arraycopy(prefix, 0, this.prefix, 0, prefix.length);
    }

    public final byte[] getPrefix() {
        return prefix;
    }

    public final void setTag(byte[] tag) {
        this.tag = new byte[tag.length];
        System.arraycopy(tag, 0, this.tag, 0, tag.length);
    }

    public final byte[] getTag() {
        return tag;
    }

    /**
     * True once setTag has been called, even with an empty array.
     */
    public final boolean hasTag() {
        return tag != null;
    }

    public final void setIv(byte[] iv) {
        this.iv = new byte[iv.length];
        System.arraycopy(iv, 0, this.iv, 0, iv.length);
    }

    public final byte[] getIv() {
        return iv;
    }

    public final void setKey(byte[] key) {
        this.key = new byte[key.length];
        System.arraycopy(key, 0, this.key, 0, key.length);
    }

    public final void setMac(byte[] mac) {
        this.mac = new byte[mac.length];
        System.arraycopy(mac, 0, this.mac, 0, mac.length);
    }

    public final byte[] getMac() {
        return mac;
    }

    public final void setSeed(byte[] seed) {
        this.seed = new byte[seed.length];
        System.arraycopy(seed, 0, this.seed, 0, seed.length);
    }
}
