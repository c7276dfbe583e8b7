/*
 * Gives a generator the inputs for rendering an entity's SQL map from its own default template,
 * while naming and placing the output like the dao class, with suffix "Dao" and subpackage "dao".
 * Each getter reads the single EntityConfigure field when called and falls back to defaults or
 * null when that field or a setting is missing.
 */
package com.jalvolia.plugins.factory.bean;

import com.jalvolia.plugins.factory.ClassTemplate;
import com.jalvolia.plugins.object.EntityConfigure;

import org.apache.commons.lang.StringUtils;

public class SQLMapTemplate implements ClassTemplate {

    private EntityConfigure configure;

    public SQLMapTemplate(EntityConfigure entityConfigure) {
        System.out.println("[dobby-generator-plugin][init config][" + this.getClass().getName() + "] entityConfigure=" + entityConfigure);
        // Logs the configuration to standard output and keeps the reference. Null is accepted.
        this.configure = entityConfigure;
    }

    @Override
    public String getTemplateFile() {
        if (null == configure) {
            return null;
        }
        // A configured template path wins only if it is not blank.
        if (StringUtils.isNotBlank(configure.getTemplateFile())) {
            return configure.getTemplateFile();
        }
        return "template/SQLMapTemplate.vm";
    }

    @Override
    public String getSrcRoot() {
        if (null != configure && StringUtils.isNotBlank(configure.getSrcRoot())) {
            return configure.getSrcRoot();
        }
        return null;
    }

    @Override
    public String getTemplateClassName() {
        if (null == getBaseEntityName()) {
            return null;
        }
        // Entity "User" gives "UserDao", the same name DaoTemplate derives.
        return getBaseEntityName().concat("Dao");
    }

    @Override
    public boolean isAnnotationSupport() {
        if (null == configure) {
            return true;
        }
        return configure.isUseAnnotation();
    }

    @Override
    public String getBasePackageName() {
        if (null != configure && StringUtils.isNotBlank(configure.getBasePackage())) {
            return configure.getBasePackage();
        }
        return null;
    }

    @Override
    public String getBaseEntityPackageName() {
        if (null == configure) {
            return null;
        }
        return configure.getEntityPackage();
    }

    @Override
    public String getTemplatePackageName() {
        String pack = "dao";
        if (null != getBasePackageName()) {
            // Base package "com.acme" gives "com.acme.dao"; without a usable base package the
            // result is "dao".
            pack = getBasePackageName().concat(".").concat(pack);
        }
        return pack;
    }

    @Override
    public String getBaseEntityName() {
        if (null == configure) {
            return null;
        }
        if (null == configure.getEntityName()) {
            return null;
        }
        // The result is null only when there is no configuration or no entity name; an empty name
        // is passed through.
        return configure.getEntityName();
    }

    @Override
    public String getEncoding() {
        // Reads straight from the configuration, which must already be set; isExistsOverride does
        // the same.
        return configure.getEncoding();
    }

    @Override
    public boolean isExistsOverride() {
        return configure.isExistsOverride();
    }

    public EntityConfigure getConfigure() {
        return configure;
    }

    public void setConfigure(EntityConfigure configure) {
        this.configure = configure;
    }

}
