/*
 * Abstract base for the per-kind concept managers of one ontology: subclasses say how a concept is
 * built, which metaclass and Java class they serve, and may tighten name checks. Concepts are
 * created through add, which optionally validates the name, calls createNew, registers the concept
 * and binds it back to this manager, or through unsafeAdd, which skips validation. Lookups go by
 * case-insensitive full name over the registered concepts or by ID through the ontology's resident
 * objects. Meta level and project key are read from the owning ontology, so they must not be used
 * after discard.
 */
package com.evdalio.ontology.model;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.model.util.ConceptNameComparator;
import com.evdalio.ontology.model.util.Names;
import com.evdalio.ontology.model.util.SubLifecycleSupport;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.CollectionUtil;

import java.util.Collection;
import java.util.Iterator;

public abstract class OMConceptManager extends SubLifecycleSupport {
private OntologyImpl fOntology;

protected OMConceptManager(Ontology o) {
    this((OntologyImpl)o);
}
protected OMConceptManager(OntologyImpl o) {
    super(89, 89);
    fOntology = o;
}
/**
 * Iterates getConcepts in that collection's own order; no reordering happens here.
 */
public Iterator  getIteratorForAllConceptsDependencyFirst() {
    return getConcepts().iterator();
}
public int size() {
    return getConcepts().size();
}

/** Returns a copy of the concepts sorted by name. */
public Collection getConceptsSorted() {
    return CollectionUtil.getSortedCopy(getConcepts(), ConceptNameComparator.instance);
}
/*====================================================
 *                        Lookup area
 ======================================================*/

protected OMConcept get(String fullName) {
    Iterator i = getConcepts().iterator();
    while(i.hasNext()) {
        OMConcept c = (OMConcept)i.next();
        String fullNameTmp=c.getFullName();
        if (fullNameTmp != null && fullNameTmp.equalsIgnoreCase(fullName)) {
            return c;
        }
    }
    return null;
}
/**
 * Resolved through the ontology's resident-object lookup rather than this manager's own set, so
 * any resident concept of the ontology can be returned.
 */
public OMConcept getByID(UniqueID id) {
    MDObject byUID = getOntology().getResidentObjectsLookup().getByID(id);
    assert byUID == null || byUID instanceof OMConcept : byUID + " with UID "+id.toString()+" is of class "+byUID.toString()+" rather than OMConcept as expected";
    return (OMConcept)byUID;
}

public OntologyImpl getOntology() {
    return fOntology;
}
/*================================================
 *            Creator compatibility area
 ================================================*/

/** Checks the name if required, then creates and registers a new concept. */
protected OMConcept add(String name, Object param, UniqueID id)
throws ExtendedException {
    // Validation runs only when the ontology checks name validity, so with checking off even a
    // null name reaches createNew.
    if (isCheckingNameValidity()) {
        checkName(name, param);
    }
    OMConcept c = createNew(name, param, id);
    assert c != null;
    addConcept(c);
    // The back link is set after registration; setManager accepts it because createNew has already
    // bound this same manager.
    c.setManager(this);
    return c;
}
/** Creates and registers a new concept without checking the name. */
OMConcept unsafeAdd(String name, Object param, UniqueID id) {
    OMConcept c = createNew(name, param, id);
    addConcept(c);
    c.setManager(this);
    return c;
}
protected abstract OMConcept createNew(String name, Object param, UniqueID id);

protected abstract OMSimpleClass getMetaClass(InfinityModelApi fapi);

protected abstract Class getJavaClass();

/*================================================
 *                        Other stuff
 ================================================*/

/**
 * Throws if the class, or for a container class its bottom nested simple class, has no manager.
 * @param c particular class instance
 */
void validate(OMClass c)
throws OntologyException {
    // Container classes are unwrapped down to their bottom nested simple class, so only a simple
    // class's manager is ever checked.
    if (c.isSimple()) {
        OMSimpleClass cls = (OMSimpleClass)c;
        if (cls.getManager() == null) {
            throw new UnknownClassException(c);
        }
    } else {
        validate(((ContainerClass)c).getBottomNestedSimpleClass());
    }
}

public void checkName(String name, Object param)
throws IllegalNameException, DuplicateNameException {
    // Null is always rejected; the grammar check in Names applies only while the ontology enables
    // name checking, and this base version never reports duplicates.
    if (null == name) {
        throw new IllegalNameException("null");
    }
    if (isCheckingNameValidity() && ! Names.isValid(name)) {
        throw new IllegalNameException(name);
    }
}

private boolean isCheckingNameValidity() {
    return getOntology().isCheckingNameValidity();
}
/**
 * After this, getMetaLevel and getProjectKey dereference a null ontology.
 */
public void discard() {
    fOntology = null;
    super.discard();
}
public boolean isMTop() {
    return getMetaLevel() == Ontology.METAMETAMODEL;
}
public int getMetaLevel() {
    return fOntology.getMetaLevel();
}
public UniqueID getProjectKey() {
    return fOntology.getProjectKey();
}
}
