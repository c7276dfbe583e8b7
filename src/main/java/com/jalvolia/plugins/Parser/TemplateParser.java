package com.jalvolia.plugins.Parser;

import com.jalvolia.plugins.object.VersionInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;

/**
 * Renders a Velocity template over a context.
 */
public class TemplateParser {

	/**
	 * Reads the template from the classpath, or from the file system when no such resource
	 * exists, and evaluates it over the context entries plus versionInfo.
	 * @param templateFile classpath resource or file path
	 * @param context values the template reads
	 * @param encoding the template's encoding
	 * @param versionInfo read by the template as versionInfo
	 * @return the rendered text
	 * @throws Exception when the template is found nowhere or does not render
	 */
	public static String parse(String templateFile, Map<String, Object> context, String encoding, VersionInfo versionInfo) throws Exception {
		// The classpath is tried first, so a resource shadows a file at the same path.
		InputStream in = TemplateParser.class.getClassLoader().getResourceAsStream(templateFile);
		if (null == in) {
			File file = new File(templateFile);
			if (!file.isFile()) {
				throw new FileNotFoundException("[dobby-generator-plugin][template] template not found [" + templateFile + "]");
			}
			in = new FileInputStream(file);
		}
		String template;
		try {
			template = IOUtils.toString(in, encoding);
		} finally {
			// Closed even when reading fails.
			in.close();
		}
		VelocityContext velocityContext = new VelocityContext(context);
		// Set after the context is wrapped, so it replaces any context entry named versionInfo.
		velocityContext.put("versionInfo", versionInfo);
		// Each call builds a fresh engine with default settings; templateFile only names the
		// template in log and error messages.
		VelocityEngine engine = new VelocityEngine();
		engine.init();
		StringWriter writer = new StringWriter();
		engine.evaluate(velocityContext, writer, templateFile, template);
		return writer.toString();
	}
}
