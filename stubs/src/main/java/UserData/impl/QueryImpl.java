/* Stand-in for the metadata repository's model UserData (Query implementation): typed API generated over the .ecore definition. */
package UserData.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import UserData.Query;

public class QueryImpl extends DynamicEObjectImpl implements Query {

	public QueryImpl(EClass eClass) {
		super(eClass);
	}
}
