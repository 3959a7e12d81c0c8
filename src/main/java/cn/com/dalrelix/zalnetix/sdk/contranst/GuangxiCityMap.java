/*
 * Lookup table for Guangxi that maps each prefecture-level city name to the array of district,
 * county and county-level city names under it, all filled by the constructor. Callers read it as
 * an ordinary HashMap, and get returns the stored array itself, so writing into a returned array
 * changes the table for every later reader.
 */
package cn.com.dalrelix.zalnetix.sdk.contranst;

import java.util.HashMap;

/**
 * Each of the fourteen put calls uses a distinct key, so every call adds an entry and none
 * replaces one; iteration order follows the hashing, not the order written below.
 */
class GuangxiCityMap extends HashMap<String, String[]> {
    GuangxiCityMap(Regions$2 o) {
        // This starts from the default capacity of 16 with load factor 0.75, so the resize
        // threshold is 12; the thirteenth put pushes the size past it and the table grows to 32
        // buckets.
        super();
        //1	广西壮族自治区	南宁市
        this.put("南宁市", new String[] {
                "兴宁区", "青秀区", "江南区", "西乡塘区", "良庆区",
                "邕宁区" , "武鸣县", "隆安县", "马山县", "上林县",
                "宾阳县", "横县"});
        //2	广西壮族自治区	柳州市
        this.put("柳州市", new String[] {
                "城中区", "鱼峰区", "柳南区", "柳北区", "柳江县",
                "柳城县" , "鹿寨县", "融安县", "融水苗族自治县", "三江侗族自治县"});
        //3	广西壮族自治区	桂林市
        this.put("桂林市", new String[] {
                "秀峰区", "叠彩区", "象山区", "七星区", "雁山区",
                "阳朔县", "临桂区", "灵川县" , "全州县", "兴安县",
                "永福县", "灌阳县", "龙胜各族自治县", "资源县", "平乐县",
                "荔浦县", "恭城瑶族自治县"});
        //4	广西壮族自治区	梧州市
        this.put("梧州市", new String[] {
                "万秀区", "龙圩区", "长洲区", "苍梧县", "藤县",
                "蒙山县", "岑溪市"});
        //5	广西壮族自治区	北海市
        this.put("北海市", new String[] {
                "海城区", "银海区", "铁山港区", "合浦县"});
        //6	广西壮族自治区	防城港市
        this.put("防城港市", new String[] {
                "港口区", "防城区", "上思县", "东兴市"});
        //7	广西壮族自治区	钦州市
        this.put("钦州市", new String[] {
                "钦南区", "钦北区", "灵山县", "浦北县"});
        //8	广西壮族自治区	贵港市
        this.put("贵港市", new String[] {
                "港北区", "港南区", "覃塘区", "平南县" , "桂平市"});
        //9	广西壮族自治区	玉林市
        this.put("玉林市", new String[] {
                "玉州区", "容县", "陆川县", "博白县", "兴业县"
                , "北流市"});
        //10	广西壮族自治区	百色市
        this.put("百色市", new String[] {
                "右江区", "田阳县", "田东县", "平果县", "德保县",
                "靖西县", "那坡县", "凌云县", "乐业县", "田林县",
                "西林县", "隆林各族自治县"});
        //11	广西壮族自治区	贺州市
        this.put("贺州市", new String[] {
                "八步区", "昭平县", "钟山县", "富川瑶族自治县"});
        //12	广西壮族自治区	河池市
        this.put("河池市", new String[] {
                "金城江区", "南丹县", "天峨县", "凤山县", "东兰县",
                "罗城仫佬族自治县", "环江毛南族自治县", "巴马瑶族自治县", "都安瑶族自治县", "大化瑶族自治县"
                , "宜州市"});
        //13	广西壮族自治区	来宾市
        this.put("来宾市", new String[] {
                "兴宾区", "忻城县", "象州县", "武宣县", "金秀瑶族自治县"
                , "合山市"});
        //14	广西壮族自治区	崇左市
        this.put("崇左市", new String[] {
                "江州区", "扶绥县", "宁明县", "龙州县", "大新县",
                "天等县", "凭祥市"});
    }
}
