package com.ibm.datastage.unmodelled.enumerations;

/**
 * Partitioning (on a link into a parallel stage) and collecting (into a sequential stage) modes,
 * as the codes stored in the link attributes. toString gives the stored code, so a stored value
 * is compared with e.g. PARTITION_SAME.toString().
 */
public class PartColModeEnum
{
	public static final PartColModeEnum PARTITION_AUTO = new PartColModeEnum(0, "Auto");
	public static final PartColModeEnum PARTITION_SAME = new PartColModeEnum(1, "Same");
	public static final PartColModeEnum PARTITION_ENTIRE = new PartColModeEnum(2, "Entire");
	public static final PartColModeEnum PARTITION_HASH = new PartColModeEnum(3, "Hash");
	public static final PartColModeEnum PARTITION_MODULUS = new PartColModeEnum(4, "Modulus");
	public static final PartColModeEnum PARTITION_RANDOM = new PartColModeEnum(5, "Random");
	public static final PartColModeEnum PARTITION_RANGE = new PartColModeEnum(6, "Range");
	public static final PartColModeEnum PARTITION_ROUND_ROBIN = new PartColModeEnum(7, "Round robin");
	public static final PartColModeEnum COLLECT_AUTO = new PartColModeEnum(100, "Auto collect");
	public static final PartColModeEnum COLLECT_ORDERED = new PartColModeEnum(101, "Ordered");
	public static final PartColModeEnum COLLECT_ROUND_ROBIN = new PartColModeEnum(102, "Round robin collect");
	public static final PartColModeEnum COLLECT_SORT_MERGE = new PartColModeEnum(103, "Sort merge");

	private final int m_value;
	private final String m_name;

	private PartColModeEnum(int value, String name)
	{
		m_value = value;
		m_name = name;
	}

	public int getValue()
	{
		return m_value;
	}

	public String getName()
	{
		return m_name;
	}

	/**
	 * @return the stored code as text
	 */
	public String toString()
	{
		return String.valueOf(m_value);
	}
}
