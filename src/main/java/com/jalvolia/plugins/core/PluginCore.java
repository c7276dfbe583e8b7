/*
 * Drives code generation for one entity by wrapping the same EntityConfigure in six templates:
 * service, service impl, manager, manager impl, DAO and SQL map. Each template goes to
 * ClassTemplateFactory.createTemplate, which writes one file for it. The templates run in that
 * fixed order. Because createTemplate rethrows failures as RuntimeException, an error in one
 * template stops the remaining ones for that entity. A missing table mapping or primary key only
 * skips that single file.
 */
package com.jalvolia.plugins.core;

import com.jalvolia.plugins.factory.ClassTemplate;
import com.jalvolia.plugins.factory.ClassTemplateFactory;
import com.jalvolia.plugins.factory.bean.DaoTemplate;
import com.jalvolia.plugins.factory.bean.ManagerImplTemplate;
import com.jalvolia.plugins.factory.bean.ManagerTemplate;
import com.jalvolia.plugins.factory.bean.SQLMapTemplate;
import com.jalvolia.plugins.factory.bean.ServiceImplTemplate;
import com.jalvolia.plugins.factory.bean.ServiceTemplate;
import com.jalvolia.plugins.object.EntityConfigure;

public class PluginCore {
	
	
	/**
	 * generates all code templates for one entity
	 */
	public static void magicTransform(EntityConfigure config) {
		// The order decides which files exist if a later template throws partway through.
		magicServiceTemplate(config);
		magicServiceImplTemplate(config);
		magicManagerTemplate(config);
		magicManagerImplTemplate(config);
		magicDaoTemplate(config);
		magicSQLMapTemplate(config);
	}
	

	public static void magicServiceTemplate( EntityConfigure config){
		ClassTemplate template = new ServiceTemplate(config);
		// This separator marks where each template's log block begins.
		System.out.println("--------------------------------------------");
		// Any RuntimeException from rendering or writing propagates out of magicTransform and out
		// of Generator's loop.
		ClassTemplateFactory.createTemplate(template);
	}
	
	
	public static void magicServiceImplTemplate(EntityConfigure config) {
		ClassTemplate template = new ServiceImplTemplate(config);
		System.out.println("--------------------------------------------");
		ClassTemplateFactory.createTemplate(template);
	}


	public static void magicManagerTemplate(EntityConfigure config) {
		ClassTemplate template = new ManagerTemplate(config);
		System.out.println("--------------------------------------------");
		ClassTemplateFactory.createTemplate(template);
	}


	public static void magicManagerImplTemplate(EntityConfigure config) {
		ClassTemplate template = new ManagerImplTemplate(config);
		System.out.println("--------------------------------------------");
		ClassTemplateFactory.createTemplate(template);
	}
	

	public static void magicDaoTemplate(EntityConfigure config) {
		ClassTemplate template = new DaoTemplate(config);
		System.out.println("--------------------------------------------");
		ClassTemplateFactory.createTemplate(template);
	}


	public static void magicSQLMapTemplate(EntityConfigure config) {
		// This is the only template whose output ends in .xml, because the factory chooses the
		// extension by checking instanceof SQLMapTemplate.
		ClassTemplate template = new SQLMapTemplate(config);
		System.out.println("--------------------------------------------");
		ClassTemplateFactory.createTemplate(template);
	}
	
}
