/*
 * Turns one ClassTemplate into a file on disk. It derives the output path from the template's
 * package and class name, creates missing parent directories and honors the override flag. It then
 * builds a context map of names plus the entity's table mapping, renders the template through
 * TemplateParser and writes the result in the template's encoding. Existing files without
 * override, a null table mapping and a missing primary key each end the call early without
 * writing; other failures are rethrown as RuntimeException.
 */
package com.jalvolia.plugins.factory;

import com.jalvolia.plugins.Parser.TemplateParser;
import com.jalvolia.plugins.factory.bean.SQLMapTemplate;
import com.jalvolia.plugins.object.EntityConfigure;
import com.jalvolia.plugins.object.EntityTable;
import com.jalvolia.plugins.object.VersionInfo;
import com.jalvolia.plugins.utils.BeanUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;

public class ClassTemplateFactory {



	
	/**
	 * Uses a default VersionInfo when the caller supplies none.
	 */
	public static void createTemplate(ClassTemplate classTemplate){
		createTemplate(classTemplate, new VersionInfo());
	}

	/**
	 * renders the template and writes it below the source root
	 */
	public static void createTemplate(ClassTemplate classTemplate, VersionInfo versionInfo){
		System.out.println("[dobby-generator-plugin][code make]["+ClassTemplateFactory.class.getName()+"]");
		System.out.println("[dobby-generator-plugin][code make] template.getEncoding() = "+classTemplate.getEncoding());
		System.out.println("[dobby-generator-plugin][code make] template.getSrcRoot() = "+classTemplate.getSrcRoot());
		System.out.println("[dobby-generator-plugin][code make] template.getBasePackageName() = "+classTemplate.getBasePackageName());
		System.out.println("[dobby-generator-plugin][code make] template.getTemplatePackageName() = "+classTemplate.getTemplatePackageName());
		System.out.println("[dobby-generator-plugin][code make] template.getBaseEntityName() = "+classTemplate.getBaseEntityName());
		System.out.println("[dobby-generator-plugin][code make] template.getTemplateClassName() = "+classTemplate.getTemplateClassName());
		System.out.println("[dobby-generator-plugin][code make] template.isExistsOverride() = "+classTemplate.isExistsOverride());
		System.out.println("[dobby-generator-plugin][code make] template.getTemplateFile() = "+classTemplate.getTemplateFile());
		System.out.println("[dobby-generator-plugin][code make] versionInfo = "+versionInfo);

		FileOutputStream fos = null;
		try{
			// Dots become directory separators. For example, package com.jalvolia.code.service
			// with class UserService gives com/jalvolia/code/service/UserService.
			String codePath = classTemplate.getTemplatePackageName().replaceAll("\\.", "\\/")
					.concat("/").concat(classTemplate.getTemplateClassName());
			
			if(classTemplate instanceof SQLMapTemplate){
				codePath = codePath.concat(".xml");
			}else{
				codePath = codePath.concat(".java");
			}
			
			// With srcRoot src/main/java, the example becomes
			// src/main/java/com/jalvolia/code/service/UserService.java. A blank srcRoot leaves the
			// path relative to the working directory.
			if(StringUtils.isNotBlank(classTemplate.getSrcRoot())){
				codePath = classTemplate.getSrcRoot().concat("/").concat(codePath);
			}
			
			System.out.println("[dobby-generator-plugin][code make] codeFile = "+codePath);
			File codeFile = new File(codePath);
			
			// The path always contains a slash, so the parent is non-null. Directories are created
			// even when the file is skipped afterward.
			if(!codeFile.getParentFile().exists()){
				FileUtils.forceMkdir(codeFile.getParentFile());
			}			
			
			// Without override, an existing file ends the call before any rendering. With
			// override, it is rewritten below.
			if(!classTemplate.isExistsOverride()){
				if(codeFile.exists()){
					System.out.println("[dobby-generator-plugin][code make] java file has exists, and no override, ["+codePath+"]");
					return ;
				}
			}
			else{	
				if(codeFile.exists()){
					System.out.println("[dobby-generator-plugin][code make] java file has exists, and override. ["+codePath+"]");
				}
			}
			
			Map<String, Object> context = new HashMap<String, Object>();			
			context.put("basePackageName", classTemplate.getBasePackageName());
			context.put("templatePackageName", classTemplate.getTemplatePackageName());
			context.put("baseEntityName", classTemplate.getBaseEntityName());
			context.put("baseEntityPackageName", classTemplate.getBaseEntityPackageName());
			context.put("templateClassName", classTemplate.getTemplateClassName());
			context.put("annotationSupport", classTemplate.isAnnotationSupport());
			
			
			// The fully qualified entity name, such as com.jalvolia.model.User, is what BeanUtils
			// reflects on to build the table mapping.
			String reflexClass = classTemplate.getBaseEntityPackageName().concat(".").concat(classTemplate.getBaseEntityName());
			System.out.println("[dobby-generator-plugin][code make] load object to table mapping ["+reflexClass+"]");		
			EntityTable entityTable = BeanUtils.constructEntityTableWithPath(reflexClass);		
			System.out.println("[dobby-generator-plugin][code make] object to table mapping ," + entityTable+"]");
			if(null == entityTable){
				System.err.println("[dobby-generator-plugin][err info] null entityTable be found.");
				return ;
			}
			

			// At least one primary-key property is required. Otherwise nothing is written for this
			// template.
			if(null == entityTable.getPropertyPKeyType() || entityTable.getPropertyPKeyType().size() == 0){
				System.err.println("[dobby-generator-plugin][err info] not found primary key, use @GeneratorField( primaryKey = true) to define it");
				return ;
			}
			context.put("baseEntityTable", entityTable);
						
			// The template is rendered before the output stream is opened, so neither an early return
			// nor a failing template truncates an existing file.
			String code = TemplateParser.parse(classTemplate.getTemplateFile(), context, classTemplate.getEncoding() , versionInfo);
			// Opening the stream truncates any existing file.
			fos = new  FileOutputStream(codeFile); 
			IOUtils.write(code, fos, classTemplate.getEncoding());
			
		}catch(Exception e){
			e.printStackTrace();
			// Any failure from path handling, reflection, parsing or writing becomes an unchecked
			// exception carrying only the message text.
			throw new RuntimeException("[dobby-generator-plugin][code make] createTemplate error,"+e.getMessage());
		}finally{
			// fos is still null after the early returns. closeQuietly ignores null and suppresses
			// close errors.
			IOUtils.closeQuietly(fos);
		}
	}
	
	
	public static void constructEntityTable(EntityConfigure configure){
	}
	
}
