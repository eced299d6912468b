/* Stand-in for the metadata repository's model ASCLBI (ReportDef): typed API generated over the .ecore definition. */
package ASCLModel.ASCLBI;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The ReportDef class of the ASCLBI model. */
public interface ReportDef extends ASCLModel.ASCLBI.ReportObject {
	default String getAuthor() {
		return (String) eGet(eClass().getEStructuralFeature("author"));
	}
}
