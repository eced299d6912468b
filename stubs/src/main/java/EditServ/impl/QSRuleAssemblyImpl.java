/* Stand-in for the metadata repository's model EditServ (QSRuleAssembly implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.QSRuleAssembly;

public class QSRuleAssemblyImpl extends DynamicEObjectImpl implements QSRuleAssembly {

	public QSRuleAssemblyImpl(EClass eClass) {
		super(eClass);
	}
}
