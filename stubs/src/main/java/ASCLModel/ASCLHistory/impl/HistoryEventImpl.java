/* Stand-in for the metadata repository's model ASCLHistory (HistoryEvent implementation): typed API generated over the .ecore definition. */
package ASCLModel.ASCLHistory.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.ASCLHistory.HistoryEvent;

public class HistoryEventImpl extends DynamicEObjectImpl implements HistoryEvent {

	public HistoryEventImpl(EClass eClass) {
		super(eClass);
	}
}
