/*
 * Holds the city-to-districts table that Regions$2 files under 黑龙江省, filled completely inside the
 * constructor. Callers fetch a city's array with get and must expect null for names not listed.
 */
package cn.com.dalrelix.zalnetix.sdk.contranst;

import java.util.HashMap;

class Regions$2$9 extends HashMap<String, String[]> {
    /**
     * Enclosing province map passed in at construction.
     */
    final Regions$2 parent;

    Regions$2$9(final Regions$2 parent) {
        super();
        this.parent = parent;
        // The arrays are stored directly, so a caller that writes into an array returned by get
        // changes what later lookups of that city see.
        this.put("哈尔滨市", new String[] { "道里区", "南岗区", "道外区", "香坊区", "平房区", "松北区", "呼兰区", "阿城区", "依兰县", "方正县", "宾县", "巴彦县", "木兰县", "通河县", "延寿县", "双城市", "尚志市", "五常市" });
        this.put("齐齐哈尔市", new String[] { "龙沙区", "建华区", "铁锋区", "昂昂溪区", "富拉尔基区", "碾子山区", "梅里斯达斡尔族区", "龙江县", "依安县", "泰来县", "甘南县", "富裕县", "克山县", "克东县", "拜泉县", "讷河市" });
        this.put("鸡西市", new String[] { "鸡冠区", "恒山区", "滴道区", "梨树区", "城子河区", "麻山区", "鸡东县", "虎林市", "密山市" });
        this.put("鹤岗市", new String[] { "向阳区", "工农区", "南山区", "兴安区", "东山区", "兴山区", "萝北县", "绥滨县" });
        this.put("双鸭山市", new String[] { "尖山区", "岭东区", "四方台区", "宝山区", "集贤县", "友谊县", "宝清县", "饶河县" });
        this.put("大庆市", new String[] { "萨尔图区", "龙凤区", "让胡路区", "红岗区", "大同区", "肇州县", "肇源县", "林甸县", "杜尔伯特蒙古族自治县" });
        this.put("伊春市", new String[] { "伊春区", "南岔区", "友好区", "西林区", "翠峦区", "新青区", "美溪区", "金山屯区", "五营区", "乌马河区", "汤旺河区", "带岭区", "乌伊岭区", "红星区", "上甘岭区", "嘉荫县", "铁力市" });
        // 向阳区 appears under both 鹤岗市 and 佳木斯市; since each sits in a different city's array, both
        // survive.
        this.put("佳木斯市", new String[] { "向阳区", "前进区", "东风区", "郊区", "桦南县", "桦川县", "汤原县", "抚远县", "同江市", "富锦市" });
        this.put("七台河市", new String[] { "新兴区", "桃山区", "茄子河区", "勃利县" });
        this.put("牡丹江市", new String[] { "东安区", "阳明区", "爱民区", "西安区", "东宁县", "林口县", "绥芬河市", "海林市", "宁安市", "穆棱市" });
        this.put("黑河市", new String[] { "爱辉区", "嫩江县", "逊克县", "孙吴县", "北安市", "五大连池市" });
        this.put("绥化市", new String[] { "北林区", "望奎县", "兰西县", "青冈县", "庆安县", "明水县", "绥棱县", "安达市", "肇东市", "海伦市" });
        // The prefecture-level key 大兴安岭地区 is stored in the same way as the city keys.
        this.put("大兴安岭地区", new String[] { "呼玛县", "塔河县", "漠河县", "加格达奇区", "松岭区", "新林区", "呼中区" });
    }
}
