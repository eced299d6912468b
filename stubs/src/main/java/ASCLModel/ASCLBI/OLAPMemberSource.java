/* Stand-in for the metadata repository's model ASCLBI (OLAPMemberSource): typed API generated over the .ecore definition. */
package ASCLModel.ASCLBI;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The OLAPMemberSource class of the ASCLBI model. */
public interface OLAPMemberSource extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
	default ASCLModel.DataField getIsa_DataField() {
		return (ASCLModel.DataField) eGet(eClass().getEStructuralFeature("isa_DataField"));
	}

	default ASCLModel.ASCLBI.OLAPMember getIsa_OLAPMember() {
		return (ASCLModel.ASCLBI.OLAPMember) eGet(eClass().getEStructuralFeature("isa_OLAPMember"));
	}
}
