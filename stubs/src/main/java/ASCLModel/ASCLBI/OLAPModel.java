/* Stand-in for the metadata repository's model ASCLBI (OLAPModel): typed API generated over the .ecore definition. */
package ASCLModel.ASCLBI;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The OLAPModel class of the ASCLBI model. */
public interface OLAPModel extends ASCLModel.ASCLBI.OLAPObject {
	default String getAuthor() {
		return (String) eGet(eClass().getEStructuralFeature("author"));
	}

	default EList getHas_OLAPModelGroup() {
		return (EList) eGet(eClass().getEStructuralFeature("has_OLAPModelGroup"));
	}

	default String getVersion() {
		return (String) eGet(eClass().getEStructuralFeature("version"));
	}

	default void setVersion(String value) {
		eSet(eClass().getEStructuralFeature("version"), value);
	}
}
