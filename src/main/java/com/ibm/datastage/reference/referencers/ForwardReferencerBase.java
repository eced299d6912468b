package com.ibm.datastage.reference.referencers;

import com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.reference.ReferencerFullyQualifiedClassName;
import com.ibm.datastage.reference.ReferencerManager;

import org.eclipse.emf.ecore.EClass;

/**
 * Base for referencers of one EClass. Subclasses capture old names in primeRef and apply current
 * ones in setRef.
 */
public abstract class ForwardReferencerBase extends ReferencerBase implements IForwardReferencer
{
	private EClass m_refType = null;
	private DanglingRefDef[] m_danglingRefDefArray = null;

	/**
	 * ForwardReferencerBase constructor
	 * @param refType EClass
	 * @param referencerManager ReferencerManager
	 * @throws DSException
	 */
	public ForwardReferencerBase(EClass refType, ReferencerManager referencerManager) throws DSException
	{
		super(referencerManager);
		m_refType = refType;
	}

	/**
	 * Registers this referencer with the forward referencer manager for its type
	 * @throws DSException
	 */
	public void init() throws DSException
	{
		// The constructor does not register anything; until init runs, the manager has no
		// referencer for m_refType from this instance.
		ForwardReferencerManager forwardReferencerFactory = (ForwardReferencerManager) m_referencerManager.getInstance(ReferencerFullyQualifiedClassName.ForwardReferencerManagerPath);
		forwardReferencerFactory.addForwardReferencer(m_refType, this);
	}

	/**
	 * @see com.ibm.datastage.reference.referencers.IForwardReferencer#getDanglingRefDefs()
	 */
	public DanglingRefDef[] getDanglingRefDefs()
	{
		if (m_danglingRefDefArray == null)
		{
			// Built lazily rather than in the constructor, because subclass fields such as the
			// EReference members are initialized only after this constructor returns. After the
			// first call the same array is returned.
			m_danglingRefDefArray = declareDanglingRefDefs();
		}
		return m_danglingRefDefArray;
	}
	
	/**
	 * @see com.ibm.datastage.reference.referencers.IForwardReferencer#fixupRefs(XMetaRepositoryObject)
	 */
	public void fixupRefs(XMetaRepositoryObject fromObj) throws DSException
	{
		// primeRef must run first. With nothing between the two calls, the previous names equal
		// the current ones.
		primeRef(fromObj);
		setRef(fromObj);
	}

	/**
	 * Declares the dangling reference definitions handled by this referencer
	 * @return DanglingRefDef[]
	 */
	protected abstract DanglingRefDef[] declareDanglingRefDefs();

}
