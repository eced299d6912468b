package com.ibm.datastage.mapping.delegates;

import DataStageX.DataStageXPackage;

import com.ibm.datastage.g11n.Messages;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.MappingException;

import java.text.MessageFormat;

import org.eclipse.emf.ecore.EClass;

/**
 * Picks the delegate mapper of a pair of mapped classes: the class of the pair that belongs to the
 * repository model names it, as DS&lt;Class&gt;DelegateMapper in the dstage delegates package.
 */
public final class DelegateMapperFactory
{
	private static final String DELEGATE_PACKAGE = "com.ibm.datastage.mapping.delegates.dstage.";

	private static final String DELEGATE_SUFFIX = "DelegateMapper";

	private DelegateMapperFactory()
	{
	}

	/**
	 * @param sourceClass the class mapped from
	 * @param targetClass the class mapped to
	 * @param mapper the owning mapper; the delegate is shared through its singleton factory, so
	 *            both directions of one class use the same delegate
	 * @return the delegate mapper of the pair
	 */
	public static IDelegateMapper createDelegateMapper(EClass sourceClass, EClass targetClass,
		Mapper mapper) throws MappingException
	{
		EClass persistentClass = targetClass;
		if (sourceClass != null && sourceClass.getEPackage() == DataStageXPackage.eINSTANCE)
		{
			persistentClass = sourceClass;
		}
		if (persistentClass == null || persistentClass.getEPackage() != DataStageXPackage.eINSTANCE)
		{
			throw new MappingException(MessageFormat.format(
				Messages.getString("DelegateMapperFactory_NO_PERSISTENT_CLASS"),
				new Object[] { name(sourceClass), name(targetClass) }));
		}

		String className = DELEGATE_PACKAGE + persistentClass.getName() + DELEGATE_SUFFIX;
		try
		{
			Object delegate = mapper.getInstance(className, new Object[] { mapper });
			return (IDelegateMapper)delegate;
		}
		catch (Exception e)
		{
			throw new MappingException(MessageFormat.format(
				Messages.getString("DelegateMapperFactory_UNABLE_CREATE_DELEGATE"),
				new Object[] { className }), e);
		}
	}

	private static String name(EClass eclass)
	{
		return eclass == null ? "null" : eclass.getName();
	}
}
