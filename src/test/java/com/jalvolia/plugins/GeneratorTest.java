/*
 * Runs the generator end to end over a temporary source tree and checks the six files it writes
 * for each entity. Before each test, layEntitySources lays empty .java files for the scan and
 * builds a config pointing at them. The classes the generator then loads by name are the compiled
 * sample entities. The tests cover which entities get files, recursive and missing packages,
 * keeping or overwriting existing files, output without Spring annotations, and rendering a custom
 * template with version info.
 */
package com.jalvolia.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.jalvolia.plugins.config.GeneratorConfig;
import com.jalvolia.plugins.factory.ClassTemplateFactory;
import com.jalvolia.plugins.factory.bean.DaoTemplate;
import com.jalvolia.plugins.object.EntityConfigure;
import com.jalvolia.plugins.object.VersionInfo;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GeneratorTest {

	/**
	 * Paths under com/acme, with %s for the entity's simple name; for example, dao/%sDao.xml
	 * becomes dao/AccountDao.xml.
	 */
	private static final String[] OUTPUTS = { "service/%sService.java", "service/impl/%sServiceImpl.java",
			"manager/%sManager.java", "manager/impl/%sManagerImpl.java", "dao/%sDao.java", "dao/%sDao.xml" };

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private GeneratorConfig config;

	@Before
	public void layEntitySources() throws IOException {
		// The scan reads file names only; Ghost has no class behind it.
		for (String name : new String[] { "Account", "Note", "Ghost", "sub/Item" }) {
			// Empty files are enough. Ghost fails Class.forName, so BeanUtils returns null for it.
			// The recursive scan alone finds sub/Item, as com.jalvolia.plugins.sample.sub.Item.
			FileUtils.touch(new File(tmp.getRoot(), "com/jalvolia/plugins/sample/" + name + ".java"));
		}
		config = new GeneratorConfig();
		// ScanUtils adds its own '/', so the path holds a doubled separator, which java.io.File
		// collapses.
		config.setSrcRoot(tmp.getRoot().getPath() + "/");
		config.setScanBaseModelPackage("com.jalvolia.plugins.sample");
		// The trailing dot is expected not to reach the output: the Dao is asserted to start with
		// package com.acme.dao.
		config.setCodeGeneratorPackage("com.acme.");
	}

	private File output(String pattern, String entity) {
		return new File(tmp.getRoot(), "com/acme/" + String.format(pattern, entity));
	}

	private String read(String pattern, String entity) throws IOException {
		return FileUtils.readFileToString(output(pattern, entity), "UTF-8");
	}

	@Test
	public void generatesSixFilesPerEntityWithAKey() throws Exception {
		new Generator(config).generatorCode();

		for (String pattern : OUTPUTS) {
			assertTrue(pattern, output(pattern, "Account").isFile());
			assertTrue(pattern, output(pattern, "Item").isFile());
			// Note has no key on a field or getter, so it gets no files; Ghost cannot be loaded.
			assertFalse(pattern, output(pattern, "Note").exists());
			assertFalse(pattern, output(pattern, "Ghost").exists());
		}
		String dao = read("dao/%sDao.java", "Account");
		assertTrue(dao.startsWith("package com.acme.dao;"));
		assertTrue(dao.contains("import com.jalvolia.plugins.sample.Account;"));
		assertTrue(dao.contains("public interface AccountDao {"));
		// The key type is the field's canonical name, java.lang.Long.
		assertTrue(dao.contains("Account get(@Param(\"id\") java.lang.Long id);"));
		String serviceImpl = read("service/impl/%sServiceImpl.java", "Account");
		assertTrue(serviceImpl.startsWith("package com.acme.service.impl;"));
		assertTrue(serviceImpl.contains("@Service\npublic class AccountServiceImpl implements AccountService {"));
		assertTrue(serviceImpl.contains("@Autowired\n\tprivate AccountManager accountManager;"));
		assertTrue(serviceImpl.contains("return accountManager.delete(id);"));

		String map = read("dao/%sDao.xml", "Account");
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Skipping the external DTD lets the parse check well-formedness offline.
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		factory.newDocumentBuilder().parse(output("dao/%sDao.xml", "Account"));
		assertTrue(map.contains("<mapper namespace=\"com.acme.dao.AccountDao\">"));
		assertTrue(map.contains("<id property=\"id\" column=\"id\"/>"));
		assertTrue(map.contains("<result property=\"userName\" column=\"user_name\"/>"));
		// Columns follow field order id, userName, age; the static KIND is left out, as asserted
		// next.
		assertTrue(map.contains("INSERT INTO t_account (id, user_name, age)"));
		assertTrue(map.contains("UPDATE t_account SET user_name = #{userName}, age = #{age}\n\t\tWHERE id = #{id}"));
		assertFalse(map.contains("KIND"));
		String itemMap = read("dao/%sDao.xml", "Item");
		// Item has no GeneratorTable, so the table is its simple name, and its key comes from the
		// annotated getter.
		assertTrue(itemMap.contains("DELETE FROM Item WHERE itemId = #{itemId}"));
		// Superclass fields come first, so Note's text precedes itemId.
		assertTrue(itemMap.contains("SELECT text, itemId FROM Item"));
		// A primitive key keeps its canonical name, long.
		assertTrue(read("manager/%sManager.java", "Item").contains("int delete(long itemId);"));
	}

	@Test
	public void nonRecursiveScanLeavesSubPackagesOutAndMissingPackageGivesNothing() throws Exception {
		config.setScanBaseModelRecursive(false);
		new Generator(config).generatorCode();
		assertTrue(output("dao/%sDao.java", "Account").isFile());
		// Item lies in the sub folder, which a non-recursive scan skips.
		assertFalse(output("dao/%sDao.java", "Item").exists());

		config.setScanBaseModelPackage("com.jalvolia.plugins.missing");
		config.setCodeGeneratorPackage("com.other");
		new Generator(config).generatorCode();
		// A missing package folder yields no classes, so no output directory is made.
		assertFalse(new File(tmp.getRoot(), "com/other").exists());
	}

	@Test
	public void existingFileIsKeptUnlessOverrideIsSet() throws Exception {
		FileUtils.writeStringToFile(output("dao/%sDao.java", "Account"), "kept", "UTF-8");
		new Generator(config).generatorCode();
		// Without override, the pre-existing file is left as it is.
		assertEquals("kept", read("dao/%sDao.java", "Account"));

		config.setCodeExistsOverride(true);
		new Generator(config).generatorCode();
		assertTrue(read("dao/%sDao.java", "Account").contains("public interface AccountDao {"));
	}

	@Test
	public void withoutAnnotationSupportImplsHaveSettersAndNoSpring() throws Exception {
		config.setAnnotationSupport(false);
		new Generator(config).generatorCode();
		String serviceImpl = read("service/impl/%sServiceImpl.java", "Account");
		String managerImpl = read("manager/impl/%sManagerImpl.java", "Account");
		assertFalse(serviceImpl.contains("springframework"));
		assertFalse(managerImpl.contains("springframework"));
		assertFalse(managerImpl.contains("@Component"));
		assertTrue(serviceImpl.contains("public void setAccountManager(AccountManager accountManager) {"));
		assertTrue(managerImpl.contains("public void setAccountDao(AccountDao accountDao) {"));
	}

	@Test
	public void ownTemplateFileAndVersionInfoAreRenderedAndAFailingOneKeepsTheFile() throws Exception {
		File template = tmp.newFile("custom.vm");
		FileUtils.writeStringToFile(template, "$templateClassName by ${versionInfo.author} v${versionInfo.version} ${versionInfo.date}", "UTF-8");
		EntityConfigure configure = new EntityConfigure();
		configure.setSrcRoot(tmp.getRoot().getPath());
		configure.setBasePackage("com.acme");
		configure.setEntityPackage("com.jalvolia.plugins.sample");
		// The rendered text shows AccountDao, so the lowercase name comes out capitalized.
		configure.setEntityName("account");
		configure.setTemplateFile(template.getPath());
		VersionInfo versionInfo = new VersionInfo();
		versionInfo.setAuthor("tester");
		versionInfo.setVersion("9.9");
		versionInfo.setDate("2020-01-02");

		ClassTemplateFactory.createTemplate(new DaoTemplate(configure), versionInfo);
		// The versionInfo values come from the object passed in, not from the user.name and today
		// defaults.
		assertEquals("AccountDao by tester v9.9 2020-01-02", read("dao/%sDao.java", "Account"));

		configure.setExistsOverride(true);
		configure.setTemplateFile(new File(tmp.getRoot(), "missing.vm").getPath());
		try {
			ClassTemplateFactory.createTemplate(new DaoTemplate(configure), versionInfo);
			fail("a missing template must fail");
		} catch (RuntimeException expected) {
			assertEquals("AccountDao by tester v9.9 2020-01-02", read("dao/%sDao.java", "Account"));
		}
	}
}
