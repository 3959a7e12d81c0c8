package cn.com.dalrelix.zalnetix.sdk.contranst;

import java.util.HashMap;

/**
 * Only 海口市 has districts. The other eighteen keys each map to an array holding a single empty
 * string, so its length is 1, not 0, and callers must skip the blank item.
 */
class HainanCityMap extends HashMap<String, String[]> {
    /**
     * The argument is never read.
     */
    HainanCityMap(Regions$2 o) {
        super();
        //1	海南省	海口市
        this.put("海口市", new String[] {
                "秀英区", "龙华区", "琼山区", "美兰区"});
        //2	海南省	三亚市
        this.put("三亚市", new String[] {""});
        //3	海南省	三沙市
        this.put("三沙市", new String[] {""});
        //4	海南省	五指山市
        this.put("五指山市", new String[] {""});
        //5	海南省	琼海市
        this.put("琼海市", new String[] {""});
        //6	海南省	儋州市
        this.put("儋州市", new String[] {""});
        //7	海南省	文昌市
        this.put("文昌市", new String[] {""});
        //8	海南省	万宁市
        this.put("万宁市", new String[] {""});
        //9	海南省	东方市
        this.put("东方市", new String[] {""});
        //10	海南省	定安县
        this.put("定安县", new String[] {""});
        //11	海南省	屯昌县
        this.put("屯昌县", new String[] {""});
        //12	海南省	澄迈县
        this.put("澄迈县", new String[] {""});
        //13	海南省	临高县
        this.put("临高县", new String[] {""});
        //14	海南省	白沙黎族自治县
        this.put("白沙黎族自治县", new String[] {""});
        //15	海南省	昌江黎族自治县
        this.put("昌江黎族自治县", new String[] {""});
        //16	海南省	乐东黎族自治县
        this.put("乐东黎族自治县", new String[] {""});
        //17	海南省	陵水黎族自治县
        this.put("陵水黎族自治县", new String[] {""});
        //18	海南省	保亭黎族苗族自治县
        this.put("保亭黎族苗族自治县", new String[] {""});
        //19	海南省	琼中黎族苗族自治县
        this.put("琼中黎族苗族自治县", new String[] {""});
    }
}
