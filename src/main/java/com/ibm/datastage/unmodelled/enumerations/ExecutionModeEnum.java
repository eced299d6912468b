package com.ibm.datastage.unmodelled.enumerations;

/**
 * Execution mode of a parallel stage, as the code stored in the stage and link attributes:
 * 0 default (the stage type decides), 1 sequential, 2 parallel. Two instances are equal when
 * their codes are equal.
 */
public class ExecutionModeEnum
{
	public static final int DEFAULT_VALUE = 0;
	public static final int SEQUENTIAL_VALUE = 1;
	public static final int PARALLEL_VALUE = 2;

	public static final ExecutionModeEnum DEFAULT = new ExecutionModeEnum(new Integer(DEFAULT_VALUE));
	public static final ExecutionModeEnum SEQUENTIAL = new ExecutionModeEnum(new Integer(SEQUENTIAL_VALUE));
	public static final ExecutionModeEnum PARALLEL = new ExecutionModeEnum(new Integer(PARALLEL_VALUE));

	private final int m_value;

	/**
	 * @param value the stored code
	 */
	public ExecutionModeEnum(Integer value)
	{
		if (value == null)
		{
			throw new IllegalArgumentException("No execution mode code given");
		}
		m_value = value.intValue();
	}

	public int getValue()
	{
		return m_value;
	}

	public String getName()
	{
		switch (m_value)
		{
			case DEFAULT_VALUE: return "Default";
			case SEQUENTIAL_VALUE: return "Sequential";
			case PARALLEL_VALUE: return "Parallel";
			default: return "Mode" + m_value;
		}
	}

	public boolean equals(Object other)
	{
		return other instanceof ExecutionModeEnum && ((ExecutionModeEnum) other).m_value == m_value;
	}

	public int hashCode()
	{
		return m_value;
	}

	/**
	 * @return the stored code as text
	 */
	public String toString()
	{
		return String.valueOf(m_value);
	}
}
