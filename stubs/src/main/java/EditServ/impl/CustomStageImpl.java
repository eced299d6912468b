/* Stand-in for the metadata repository's model EditServ (CustomStage implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.CustomStage;

public class CustomStageImpl extends DynamicEObjectImpl implements CustomStage {

	public CustomStageImpl(EClass eClass) {
		super(eClass);
	}
}
