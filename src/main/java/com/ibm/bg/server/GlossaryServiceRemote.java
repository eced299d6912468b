package com.ibm.bg.server;

import javax.ejb.EJBObject;

import com.ibm.bg.GlossaryService;

/**
 * Remote interface of the glossary service session bean: the glossary service operations as an
 * EJB object.
 */
public interface GlossaryServiceRemote extends EJBObject, GlossaryService {
}
