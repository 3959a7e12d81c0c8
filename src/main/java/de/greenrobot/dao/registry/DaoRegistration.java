/*
 * Annotation kept at runtime that gives, in daoClassName, the fully qualified name of the DAO
 * class that DaoClassScanner registers for the annotated entity.
 */
package de.greenrobot.dao.registry;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DaoRegistration {

    String daoClassName();

}
