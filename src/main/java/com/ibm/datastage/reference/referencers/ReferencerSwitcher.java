package com.ibm.datastage.reference.referencers;

/**
 * Switches for the three groups of persistent references that the referencers set (IA, SDL and
 * MDP). Each switch is unset until a value is given; an unset switch counts as on.
 */
public class ReferencerSwitcher
{
	private Boolean m_iaSwitch = null;
	private Boolean m_sdlSwitch = null;
	private Boolean m_mdpSwitch = null;

	public ReferencerSwitcher()
	{
	}

	public boolean isIAReferencerSwitchSet()
	{
		return m_iaSwitch != null;
	}

	public boolean isIAReferencerSwitchOn()
	{
		return m_iaSwitch == null || m_iaSwitch.booleanValue();
	}

	public void setIAReferencerSwitch(Boolean on)
	{
		m_iaSwitch = on;
	}

	public boolean isSDLReferencerSwitchSet()
	{
		return m_sdlSwitch != null;
	}

	public boolean isSDLReferencerSwitchOn()
	{
		return m_sdlSwitch == null || m_sdlSwitch.booleanValue();
	}

	public void setSDLReferencerSwitch(Boolean on)
	{
		m_sdlSwitch = on;
	}

	public boolean isMDPReferencerSwitchSet()
	{
		return m_mdpSwitch != null;
	}

	public boolean isMDPReferencerSwitchOn()
	{
		return m_mdpSwitch == null || m_mdpSwitch.booleanValue();
	}

	public void setMDPReferencerSwitch(Boolean on)
	{
		m_mdpSwitch = on;
	}
}
