/*
 * Supplies the settings a generator needs to write one entity's service implementation class:
 * template path, source root, package, class name, entity details, encoding and flags. All come
 * from the single EntityConfigure field, read again on every call. A built-in template path, a
 * relative package or null is returned when settings are missing.
 */
package com.jalvolia.plugins.factory.bean;

import com.jalvolia.plugins.factory.ClassTemplate;
import com.jalvolia.plugins.object.EntityConfigure;

import org.apache.commons.lang.StringUtils;

public class ServiceImplTemplate implements ClassTemplate {

    private EntityConfigure configure;

    public ServiceImplTemplate(EntityConfigure entityConfigure) {
        // Prints the configuration before storing it. Null is stored too and is handled by the
        // getters' own checks.
        System.out.println("[dobby-generator-plugin][init config][" + this.getClass().getName() + "] entityConfigure=" + entityConfigure);
        this.configure = entityConfigure;
    }

    @Override
    public String getTemplateFile() {
        if (null == configure) {
            return null;
        }
        if (StringUtils.isNotBlank(configure.getTemplateFile())) {
            return configure.getTemplateFile();
        }
        // Reached when the configuration gives no non-blank template path.
        return "template/ServiceImplTemplate.vm";
    }

    @Override
    public String getSrcRoot() {
        if (null != configure && StringUtils.isNotBlank(configure.getSrcRoot())) {
            return configure.getSrcRoot();
        }
        return null;
    }

    @Override
    public boolean isAnnotationSupport() {
        if (null == configure) {
            // Annotations count as supported when there is no configuration.
            return true;
        }
        return configure.isUseAnnotation();
    }

    @Override
    public String getBaseEntityPackageName() {
        if (null == configure) {
            return null;
        }
        return configure.getEntityPackage();
    }

    @Override
    public String getBasePackageName() {
        if (null != configure && StringUtils.isNotBlank(configure.getBasePackage())) {
            return configure.getBasePackage();
        }
        return null;
    }

    @Override
    public String getTemplatePackageName() {
        String pack = "service.impl";
        if (null != getBasePackageName()) {
            // Base package "com.acme" produces "com.acme.service.impl"; a null or blank base
            // package leaves "service.impl".
            pack = getBasePackageName().concat(".").concat(pack);
        }
        return pack;
    }

    @Override
    public String getTemplateClassName() {
        if (null == getBaseEntityName()) {
            return null;
        }
        // Entity "Account" produces "AccountServiceImpl".
        return getBaseEntityName().concat("ServiceImpl");
    }

    @Override
    public String getBaseEntityName() {
        if (null == configure) {
            return null;
        }
        if (null == configure.getEntityName()) {
            return null;
        }
        return configure.getEntityName();
    }

    @Override
    public String getEncoding() {
        // Like isExistsOverride, this dereferences the configuration directly, so one must be set
        // before calling.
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
