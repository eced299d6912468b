/*
 * Finds the single unique constraint of a meta class and reports having none or several as two
 * separate exception types, each carrying the class's full name.
 */
package com.evdalio.ontology.metadataobjects.finding;

import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.constraints.UniqueConstraint;
import com.evdalio.util.ExtendedException;

import java.util.Iterator;

public class ConstraintUtil
{
    /**
     * Succeeds only when the constraint iterator yields exactly one element. The second hasNext()
     * after taking the first element is what detects a second unique constraint.
     */
    static UniqueConstraint getUniqueConstraint(final OMSimpleClass metaClass) throws MultipleUniqueConstraintException, NoUniqueConstraintException
    {
        // 6 is the constraint kind of unique constraints
        Iterator constraints = metaClass.getConstraints(6, true);
        if (!constraints.hasNext()) throw new NoUniqueConstraintException(metaClass.getFullName());

        UniqueConstraint constraint = (UniqueConstraint)constraints.next();
        if (constraints.hasNext()) throw new MultipleUniqueConstraintException(metaClass.getFullName());
        return constraint;
    }

    private static class NoUniqueConstraintException extends ExtendedException
    {
        public NoUniqueConstraintException(final String metaClassName)
        {
            super(null, new String[] {metaClassName}, null);
        }
    }

    private static class MultipleUniqueConstraintException extends ExtendedException
    {
        public MultipleUniqueConstraintException(final String metaClassName)
        {
            super(null, new String[] {metaClassName}, null);
        }
    }

}
