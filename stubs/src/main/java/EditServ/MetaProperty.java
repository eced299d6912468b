/* Stand-in for the metadata repository's model EditServ (MetaProperty): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The MetaProperty class of the EditServ model. */
public interface MetaProperty extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
	default String getConditions() {
		return (String) eGet(eClass().getEStructuralFeature("Conditions"));
	}

	default void setConditions(String value) {
		eSet(eClass().getEStructuralFeature("Conditions"), value);
	}

	default String getName() {
		return (String) eGet(eClass().getEStructuralFeature("Name"));
	}

	default void setName(String value) {
		eSet(eClass().getEStructuralFeature("Name"), value);
	}

	default String getOwner() {
		return (String) eGet(eClass().getEStructuralFeature("Owner"));
	}

	default void setOwner(String value) {
		eSet(eClass().getEStructuralFeature("Owner"), value);
	}

	default String getValue() {
		return (String) eGet(eClass().getEStructuralFeature("Value"));
	}

	default void setValue(String value) {
		eSet(eClass().getEStructuralFeature("Value"), value);
	}
}
