/*
 * Adds a rule that one property path of a class is a sub-property of another. The static
 * constructAndAdd asserts that superProp starts at the sub-path's source class and rejects a
 * sub-path that contains the super-path. It then builds the SubPropertyConstraint inside a Command
 * run by ApiAction and executes a private instance of this command on it. executeUndoable logs the
 * constraint's owner, name and both paths, then registers it with the ontology's constraint
 * manager.
 */
package com.evdalio.ontology.model.constraints;

import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.AbstractOntologyCommand;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

//AddSubPropertyConstraint is almost a factory object: constructAndAdd builds the
//constraint and adds it through this command.

public class AddSubPropertyConstraint extends AbstractOntologyCommand {
	private SubPropertyConstraint fConstraint;

// **************************************************************************************************************
//     Initialization
// **************************************************************************************************************
	
	private AddSubPropertyConstraint(SubPropertyConstraint constraint){
		// Private, so instances exist only inside constructAndAdd, after the constraint object has
		// been built.
		super(constraint.getManager().getOntology());
		fConstraint = constraint;
	}
	
	public static SubPropertyConstraint constructAndAdd(final PropertyPath subProp,final PropertyPath superProp,final UniqueID id) throws ExtendedException{
		final OMSimpleClass cls = subProp.getSourceClass();
		assert AssertionUtil.assertSame(cls,subProp.getSourceClass());
		assert AssertionUtil.assertSame(cls,superProp.getSourceClass());
		assert !subProp.containsPP(superProp);
		// This repeats the containment test from the assert above, so the rule still holds when
		// assertions are disabled. Such a definition is rejected with a RuntimeException before
		// anything is created.
		if(subProp.containsPP(superProp)){//TODO: Remove sanity check
			throw new RuntimeException("Unsupported definition of transitivity using an Inclusion Business Rule.\nShould use the transitivity descriptor instead.");
		}
		return (SubPropertyConstraint)ApiAction.execute(new Command(){
			public Object execute() throws ExtendedException{
				OMConstraintManager constraintManager = cls.getManager().getOntology().getConstraintManager();
				SubPropertyConstraint result = new SubPropertyConstraint(constraintManager,cls,subProp,superProp,id);
				// The object handed back by the constraint manager's addSubPropertyConstraint
				// replaces the locally built one as the result.
				result = (SubPropertyConstraint)(new AddSubPropertyConstraint(result)).execute();
				return result;
			}
		});
	}
	
// **************************************************************************************************************
//     executeUndoable()
// **************************************************************************************************************
	
	protected Object executeUndoable() throws ExtendedException {
		if (isInfoEnabled()) {
			info("Params: cls(" + fConstraint.getOwner() + "), name(" + fConstraint.getName() + "), property(" + fConstraint.getSubProperty() + "), is sub-property of property(" + fConstraint.getSuperProperty() + ")");
		}
		SubPropertyConstraint constraint = getOntology().getConstraintManager().addSubPropertyConstraint(fConstraint);
		return constraint;
	}

}
