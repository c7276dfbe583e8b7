package com.acme;

import com.jalvolia.plugins.Generator;
import com.jalvolia.plugins.config.GeneratorConfig;

/**
 * Example caller: generates the six files for the entities of com.acme.model under example/.
 */
public class GenerateCode {

	public static void main(String[] args) {
		GeneratorConfig config = new GeneratorConfig();
		// Sources are scanned under example/, and the generated files are written beneath it too.
		config.setSrcRoot("example");
		config.setScanBaseModelPackage("com.acme.model");
		config.setCodeGeneratorPackage("com.acme");
		new Generator(config).generatorCode();
	}
}
