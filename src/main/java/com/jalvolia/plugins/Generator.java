/*
 * Scans the configured model package under the source root for class names. For each name it
 * builds a fresh EntityConfigure from the shared GeneratorConfig and passes it to
 * PluginCore.magicTransform, which renders and writes the generated sources for that entity.
 */
package com.jalvolia.plugins;

import com.jalvolia.plugins.config.GeneratorConfig;
import com.jalvolia.plugins.core.PluginCore;
import com.jalvolia.plugins.object.EntityConfigure;
import com.jalvolia.plugins.utils.BeanUtils;
import com.jalvolia.plugins.utils.ScanUtils;

import java.util.List;

public class Generator {

	private GeneratorConfig generatorConfig;
	
	
	public Generator(GeneratorConfig configure){
		this.generatorConfig = configure;
	}
	/**
	 * scans the base model package and generates code for every class found
	 */
	public void generatorCode(){
		List<String> packageWithClasses = ScanUtils.scanPackageClasses(generatorConfig.getSrcRoot(), 
				generatorConfig.getScanBaseModelPackage(), generatorConfig.isScanBaseModelRecursive());
		
		System.out.println(packageWithClasses);
		// A null or empty scan result generates nothing and reports nothing beyond the printed
		// list.
		if(null != packageWithClasses && packageWithClasses.size() > 0){
			for(String packageWithClass : packageWithClasses){
				// A new configure object per class keeps settings from leaking between entities.
				EntityConfigure configure = new EntityConfigure();

				configure.setSrcRoot(generatorConfig.getSrcRoot());
				configure.setBasePackage(generatorConfig.getCodeGeneratorPackage());
				configure.setEntityPackage(generatorConfig.getScanBaseModelPackage());
				configure.setEncoding(generatorConfig.getEncoding());
				configure.setExistsOverride(generatorConfig.isCodeExistsOverride());
				configure.setUseAnnotation(generatorConfig.isAnnotationSupport());
				
				// This overwrites the scan package set above with the class's own package, so
				// entities found in subpackages during a recursive scan keep their real package.
				configure.setEntityPackage(BeanUtils.getClassPackage(packageWithClass));
				configure.setEntityName(BeanUtils.getClassName(packageWithClass));
				
				PluginCore.magicTransform(configure);
			}
		}
	}
}
