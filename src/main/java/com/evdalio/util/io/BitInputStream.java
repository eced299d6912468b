package com.evdalio.util.io;

/**
 * Reads the bits of a byte array, most significant bit of each byte first.
 */
public class BitInputStream {

	private final byte[] fBytes;
	private int fPos;

	public BitInputStream(byte[] bytes) {
		fBytes = bytes;
	}

	/**
	 * @return true while bits remain
	 */
	public boolean hasMore() {
		return fPos < fBytes.length * 8;
	}

	/**
	 * @return the next bit as true (1) or false (0)
	 */
	public boolean read() {
		return readAsBit() != 0;
	}

	/**
	 * @return the next bit, 0 or 1
	 */
	public byte readAsBit() {
		if (!hasMore()) {
			throw new IllegalStateException("No more bits");
		}
		int bit = (fBytes[fPos >> 3] >>> (7 - (fPos & 7))) & 1;
		fPos++;
		return (byte) bit;
	}

	/**
	 * @return the next bitWidth bits as an unsigned number, most significant first
	 */
	public int readAsNumber(int bitWidth) {
		int value = 0;
		for (int i = 0; i < bitWidth; i++) {
			value = (value << 1) | readAsBit();
		}
		return value;
	}
}
