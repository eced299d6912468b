package com.evdalio.util.io;

/**
 * Collects bits, most significant bit of each byte first. The last byte is padded with zeros.
 */
public class BitOutputStream {

	private byte[] fBytes;
	private int fBitCount;

	public BitOutputStream(int initialByteCapacity) {
		fBytes = new byte[Math.max(1, initialByteCapacity)];
	}

	/**
	 * Writes one bit: 0 for 0, 1 for any other value.
	 */
	public void write(byte bit) {
		int byteIdx = fBitCount >> 3;
		if (byteIdx >= fBytes.length) {
			byte[] bigger = new byte[fBytes.length * 2];
			System.arraycopy(fBytes, 0, bigger, 0, fBytes.length);
			fBytes = bigger;
		}
		if (bit != 0) {
			fBytes[byteIdx] |= (byte) (0x80 >>> (fBitCount & 7));
		}
		fBitCount++;
	}

	/**
	 * Writes the lowest bitWidth bits of the value, most significant first.
	 */
	public void write(int value, int bitWidth) {
		for (int i = bitWidth - 1; i >= 0; i--) {
			write((byte) ((value >>> i) & 1));
		}
	}

	public int getBitCount() {
		return fBitCount;
	}

	public byte[] toByteArray() {
		byte[] result = new byte[(fBitCount + 7) >> 3];
		System.arraycopy(fBytes, 0, result, 0, result.length);
		return result;
	}
}
