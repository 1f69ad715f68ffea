/*
 * Builds a SQL script from database rows. main stores the config path in static state, and execute
 * starts a Spring context to get a JdbcTemplate before calling genSql. genSql reads the XML
 * config, runs each resource's query, renders its Freemarker template once per row, and writes the
 * joined text to the configured file. query needs init to have run first, because jdbcTemplate is
 * set only there.
 */
package com.daltaza.main;

import com.daltaza.tools.sqlgen.entity.ObjectFactory;
import com.daltaza.tools.sqlgen.entity.Resources;
import com.daltaza.util.FileUtil;
import com.daltaza.util.FreemarkUtil;
import com.daltaza.util.StringUtil;
import com.daltaza.util.XmlUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 *  SQL脚本生成器。
 */
public class Sqlgen {
	/**
	 * The classpath*: prefix makes Spring load every matching conf/sqlgen-tools.xml found on the
	 * classpath.
	 */
	private static String[] springContextXml={"classpath*:conf/sqlgen-tools.xml"};
	private static String sqlGen="sqlgen.xml";
	private JdbcTemplate jdbcTemplate ;

	private ApplicationContext applicationContext;

	/**
	 * 加载SPRING配置文件，并获取JdbcTemplate
	 * 
	 */
	private void init() throws  Exception {
		System.err.println("springContextXml:" + Arrays.toString(springContextXml));
		applicationContext = new ClassPathXmlApplicationContext(springContextXml);
		// Lookup by type fails unless exactly one JdbcTemplate bean is defined.
		jdbcTemplate=applicationContext.getBean(JdbcTemplate.class);
	}

	/**
	 *  获取查询配置的配置文件，如果没有指定就获取项目根目录下的sqlgen.xml配置文件。
	 * @return
	 * @throws Exception
	 */
	private Resources getResources() throws Exception{
		//有可能是在jar中 运行,那么classpath寻找配置文件
		Resource resource = new ClassPathResource(getSqlGen());
		InputStream is=null;
		try{
			 // A missing classpath resource throws here, which sends control to the file-system
			 // fallback below.
			 is=resource.getInputStream();
		}catch (Exception ex){
			//如果classpath没有找到用户自己指定配置文件，那么查询当前工作目录
			File file=new File(getSqlGen());
			// A relative name resolves against the working directory, so running in /opt/app gives
			// /opt/app/sqlgen.xml; an absolute path is kept. A missing file throws out of getResources.
			String path=file.getAbsolutePath();
			System.err.println("template:"+ path);
			 is=new FileInputStream(path);
		}

		// ObjectFactory registers both entity types, so the root element unmarshals to Resources.
		return (Resources) XmlUtil.unmarshall(ObjectFactory.class,is);

	}

	/**
	 *  生成SQL批量
	 * @return
	 * @throws Exception
	 */
	public String genSql() throws Exception{
		Resources resources=getResources();
		StringBuffer sb=new StringBuffer();
		for(com.daltaza.tools.sqlgen.entity.Resource r:resources.getResource()){
			String template=r.getTemplate();
			String sql=r.getSql();
			// Each resource's query runs on its own, and an empty result adds nothing for that
			// resource.
			List<Map<String, Object>> dataList = query(sql);
			//for all rows in datalist
			for (Map dataMap : dataList) {
				// Each row's column map is the template data, so three rows append three
				// renderings with no separator added here.
				sb.append(FreemarkUtil.parseByStringTemplate(dataMap, template));
			}
		}
		//判断是否需要commit;
		if(resources.isIsEndSql()){
			sb.append("\ncommit;");
		}
		//写入文件
		String filePath=resources.getFilePath();
		FileUtil.writeFile(filePath, sb.toString());

		System.out.println("============生成SQL成功："+filePath);
		return filePath;
	}


	/**
	 *  执行SQL查询
	 * @param sql
	 * @return
	 */
	public List<Map<String, Object>> query(String sql) {
		return jdbcTemplate.queryForList(sql);
	}

	public void execute() throws Exception{
		try {
			System.err.println("开始生成SQL脚本....");
			init();
			System.err.println("创建数据库连接成功，准备生成代码....");
			genSql();
		} catch (Exception ex) {
			// Any Exception from init or genSql is only printed, so main still ends normally.
			ex.printStackTrace();
		}

	}

	public static void setSqlGen(String path){
		sqlGen=path;
	}
	
	public static String getSqlGen(){
		// With no argument, main passes null, so this falls back to the default name.
		if(StringUtil.isEmpty(sqlGen)){
			return "sqlgen.xml";
		}else{
			return sqlGen;
		}
	}

	public static void main(String[] args) throws Exception{
		//未指定参数时使用默认的sqlgen.xml
		String arg=args.length > 0 ? args[0] : null;
		Sqlgen.setSqlGen(arg);
		System.err.println("模版文件为:"+arg);
		Sqlgen sqlgen=new Sqlgen();
		sqlgen.execute();
	}
}
