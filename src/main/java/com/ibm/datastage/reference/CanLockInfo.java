package com.ibm.datastage.reference;

/**
 * Result of trying to take a lock: whether the lock is now held, and whether it was already held
 * by this session before the attempt (so it must not be released afterwards).
 */
public class CanLockInfo
{
	private final boolean m_held;
	private final boolean m_wasAlreadyHeld;

	public CanLockInfo(boolean held, boolean wasAlreadyHeld)
	{
		m_held = held;
		m_wasAlreadyHeld = wasAlreadyHeld;
	}

	public boolean IsHeld()
	{
		return m_held;
	}

	public boolean WasAlreadyHeld()
	{
		return m_wasAlreadyHeld;
	}
}
