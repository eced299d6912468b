package com.ibm.datastage.reference.referencers;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Describes one reference that a referencer sets from a name: objects of the source class hold
 * the name of their target in a name attribute, and the referencer points the reference at the
 * object of the target class whose target name attribute has that name. A reference whose
 * target is not found stays dangling, which is what these definitions let a caller look for.
 * <p>
 * Optional parts: a separator when the name attribute holds several names; a discriminator
 * attribute and value when the definition applies only to source objects with that value; and,
 * for a reference to a contained object (e.g. a column of a table), the parent name attribute,
 * the attribute giving the child name (with a fallback attribute), the containment reference and
 * the child class.
 */
public class DanglingRefDef
{
	private final ForwardReferencerBase m_referencer;
	private final EClass m_sourceClass;
	private final EStructuralFeature m_nameAttribute;
	private final EReference m_reference;
	private final EClass m_targetClass;
	private final EStructuralFeature m_targetNameAttribute;

	private String m_separator = null;
	private EStructuralFeature m_discriminatorAttribute = null;
	private String m_discriminatorValue = null;

	private EStructuralFeature m_childNameAttribute = null;
	private EStructuralFeature m_defaultChildNameAttribute = null;
	private EReference m_containmentReference = null;
	private EClass m_childTargetClass = null;
	private EStructuralFeature m_childTargetNameAttribute = null;

	/**
	 * A reference set from a single name.
	 */
	public DanglingRefDef(ForwardReferencerBase referencer, EClass sourceClass,
			EStructuralFeature nameAttribute, EReference reference, EClass targetClass,
			EStructuralFeature targetNameAttribute)
	{
		m_referencer = referencer;
		m_sourceClass = sourceClass;
		m_nameAttribute = nameAttribute;
		m_reference = reference;
		m_targetClass = targetClass;
		m_targetNameAttribute = targetNameAttribute;
	}

	/**
	 * A reference set from a list of names joined by the separator.
	 */
	public DanglingRefDef(ForwardReferencerBase referencer, EClass sourceClass,
			EStructuralFeature nameAttribute, EReference reference, EClass targetClass,
			EStructuralFeature targetNameAttribute, String separator)
	{
		this(referencer, sourceClass, nameAttribute, reference, targetClass, targetNameAttribute);
		m_separator = separator;
	}

	/**
	 * A reference set from a single name, only for source objects whose discriminator attribute
	 * has the given value (as text).
	 */
	public DanglingRefDef(ForwardReferencerBase referencer, EClass sourceClass,
			EStructuralFeature nameAttribute, EReference reference, EClass targetClass,
			EStructuralFeature targetNameAttribute, EStructuralFeature discriminatorAttribute,
			String discriminatorValue)
	{
		this(referencer, sourceClass, nameAttribute, reference, targetClass, targetNameAttribute);
		m_discriminatorAttribute = discriminatorAttribute;
		m_discriminatorValue = discriminatorValue;
	}

	/**
	 * A reference to an object contained in a named parent: the parent (of the target class) is
	 * found by the name in the parent name attribute; the child (of the child target class, held
	 * by the containment reference) by the name in the child name attribute, or by the name in the
	 * default child name attribute when that is empty.
	 */
	public DanglingRefDef(ForwardReferencerBase referencer, EClass sourceClass,
			EStructuralFeature parentNameAttribute, EStructuralFeature childNameAttribute,
			EStructuralFeature defaultChildNameAttribute, EReference reference,
			EClass parentTargetClass, EStructuralFeature parentTargetNameAttribute,
			EReference containmentReference, EClass childTargetClass,
			EStructuralFeature childTargetNameAttribute)
	{
		this(referencer, sourceClass, parentNameAttribute, reference, parentTargetClass, parentTargetNameAttribute);
		m_childNameAttribute = childNameAttribute;
		m_defaultChildNameAttribute = defaultChildNameAttribute;
		m_containmentReference = containmentReference;
		m_childTargetClass = childTargetClass;
		m_childTargetNameAttribute = childTargetNameAttribute;
	}

	public ForwardReferencerBase getReferencer()
	{
		return m_referencer;
	}

	public EClass getSourceClass()
	{
		return m_sourceClass;
	}

	public EStructuralFeature getNameAttribute()
	{
		return m_nameAttribute;
	}

	public EReference getReference()
	{
		return m_reference;
	}

	public EClass getTargetClass()
	{
		return m_targetClass;
	}

	public EStructuralFeature getTargetNameAttribute()
	{
		return m_targetNameAttribute;
	}

	/**
	 * @return the separator of a list of names, or null for a single name
	 */
	public String getSeparator()
	{
		return m_separator;
	}

	public boolean isNameList()
	{
		return m_separator != null;
	}

	public EStructuralFeature getDiscriminatorAttribute()
	{
		return m_discriminatorAttribute;
	}

	public String getDiscriminatorValue()
	{
		return m_discriminatorValue;
	}

	/**
	 * @return true when the definition applies only to some source objects
	 */
	public boolean hasDiscriminator()
	{
		return m_discriminatorAttribute != null;
	}

	/**
	 * @return true when the target is an object contained in a named parent
	 */
	public boolean isContainedTarget()
	{
		return m_containmentReference != null;
	}

	public EStructuralFeature getChildNameAttribute()
	{
		return m_childNameAttribute;
	}

	public EStructuralFeature getDefaultChildNameAttribute()
	{
		return m_defaultChildNameAttribute;
	}

	public EReference getContainmentReference()
	{
		return m_containmentReference;
	}

	public EClass getChildTargetClass()
	{
		return m_childTargetClass;
	}

	public EStructuralFeature getChildTargetNameAttribute()
	{
		return m_childTargetNameAttribute;
	}

	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append(name(m_sourceClass)).append('.').append(name(m_nameAttribute));
		if (m_childNameAttribute != null)
		{
			buffer.append('/').append(name(m_childNameAttribute));
		}
		buffer.append(" -").append(name(m_reference)).append("-> ");
		buffer.append(name(m_targetClass)).append('.').append(name(m_targetNameAttribute));
		if (m_childTargetClass != null)
		{
			buffer.append('/').append(name(m_childTargetClass)).append('.').append(name(m_childTargetNameAttribute));
		}
		if (m_discriminatorAttribute != null)
		{
			buffer.append(" when ").append(name(m_discriminatorAttribute)).append('=').append(m_discriminatorValue);
		}
		if (m_separator != null)
		{
			buffer.append(" (list separated by '").append(m_separator).append("')");
		}
		return buffer.toString();
	}

	private static String name(Object element)
	{
		if (element instanceof EClass)
		{
			return ((EClass) element).getName();
		}
		if (element instanceof EStructuralFeature)
		{
			return ((EStructuralFeature) element).getName();
		}
		return String.valueOf(element);
	}
}
