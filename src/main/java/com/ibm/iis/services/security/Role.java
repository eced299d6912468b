/*
 * Roles used in authorization checks; a JSON string maps to one only by its exact name.
 */
package com.ibm.iis.services.security;

public enum Role
{
  GlossaryUser,
  GlossaryAuthor,
  GlossaryAdmin,
  GlossaryBasicUser,
  SorcererDataAdmin,
  GlossaryAssigner
}
