/* Stand-in for the metadata repository's model ASCLBI (OLAPCollection): typed API generated over the .ecore definition. */
package ASCLModel.ASCLBI;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The OLAPCollection class of the ASCLBI model. */
public interface OLAPCollection extends ASCLModel.ASCLBI.OLAPObject {
	default EList getHas_OLAPMember() {
		return (EList) eGet(eClass().getEStructuralFeature("has_OLAPMember"));
	}
}
