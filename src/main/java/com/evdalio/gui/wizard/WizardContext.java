package com.evdalio.gui.wizard;

/**
 * Asked by Wizard for the current page on every button refresh. The answer enables Finish and
 * gates finishPressed.
 */
public interface WizardContext
{
	/**
     *  A page in a wizard has different needs about what is required to finish a wizard. For this
     *  reason, specific pages must be used to find out information about whether or not you can finish a wizard.  If this is
     *  changed to just a boolean, then there is no way of telling you that you cannot finish a wizard.
     *  <p>
     *  Can return true if you want finish to be enabled all the time.
	 */
	boolean canFinish(WizardPage page);
}
