/*
 * Turns each mapper entry built in Mapper.init, of the form {EditServ class, DataStageX class,
 * allow ES to DS, allow DS to ES}, into one or two mapping objects, one for each allowed
 * direction.
 */
package com.ibm.datastage.mapping;

import com.ibm.datastage.g11n.Messages;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;

/**
 * Mapper factory class
 * 
 * @see com.ibm.datastage.mapping.Mapper
 */
public final class MapperFactory
{
	private static Logger logger_ = Logger.getLogger(MapperFactory.class.getName());

	/**
	 * Creates a list of Mapper objects from the mapper entries. 
	 * @param classesToMap mapper objects required
	 * @param mapper single object for interface implementation and access
	 * @return list of mapper objects.
	 */
	public static List createMapperObjects(List classesToMap, Mapper mapper) 
	throws MappingException
	{
		// The capacity allows for the case where every entry permits both directions.
		ArrayList mapperObjects = new ArrayList(classesToMap.size() * 2);
		try
		{
			for (Iterator it = classesToMap.iterator(); it.hasNext(); ) 
			{
				// Entries must follow that four-element layout. A wrong element type causes a
				// ClassCastException, which is handled by the catch below.
				Object mapperEntry[] = (Object[])it.next();

				EClass editServEClass = (EClass)mapperEntry[0];
				EClass dataStageXEClass = (EClass)mapperEntry[1];
				Boolean allowESToDS = (Boolean)mapperEntry[2];
				Boolean allowDSToES = (Boolean)mapperEntry[3];

				// For an entry that permits both directions, the DataStageX-to-EditServ mapper is
				// added before the EditServ-to-DataStageX mapper.
				if (allowDSToES.booleanValue())
				{
					BaseMapper modelMapper = 
						new DataStageXToEditServMapper(dataStageXEClass, editServEClass, mapper);

					mapperObjects.add(modelMapper);
					logger_.debug
					(
						"Created mapper for " + modelMapper.getMappedClass().getName() + " to " + 
						modelMapper.getTargetClass().getName()
					);
				}

				if (allowESToDS.booleanValue())
				{					
					BaseMapper modelMapper = 
						new EditServToDataStageXMapper(editServEClass, dataStageXEClass, mapper);

					mapperObjects.add(modelMapper);
					logger_.debug
					(
						"Created mapper for " + modelMapper.getMappedClass().getName() + " to " + 
						modelMapper.getTargetClass().getName()
					);
				}
			}
		}
		catch (Exception e)
		{
			// Any failure, including a bad cast or a mapper constructor error, is logged and
			// rethrown as MappingException, so no partial list is returned.
			String msg = Messages.getString("MapperFactory_FAILED_CREATE_MAP_OBJECTS");
			logger_.error(msg, e);
			throw new MappingException(msg, e);
		}

		return mapperObjects;
	}
}
