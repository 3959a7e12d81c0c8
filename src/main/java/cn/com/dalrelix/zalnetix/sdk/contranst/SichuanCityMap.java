/*
 * Lookup table for Sichuan that maps each prefecture-level name to an array of the district,
 * county and county-level city names beneath it, all built inside the constructor. The keys
 * include three autonomous prefectures as well as ordinary cities, so a caller cannot assume every
 * key ends in 市. The get method hands out the stored arrays as they are, so changing a returned
 * array changes the table.
 */
package cn.com.dalrelix.zalnetix.sdk.contranst;

import java.util.HashMap;

/**
 * The twenty-one keys are distinct, but district names repeat across entries: 市中区 appears under
 * both 内江市 and 乐山市, so looking up the city from a district name alone is ambiguous.
 */
class SichuanCityMap extends HashMap<String, String[]> {
    /**
     * Array lengths vary widely, from four names for 资阳市 to nineteen for 成都市, so code that indexes
     * into a value must check its length first.
     */
    SichuanCityMap(Regions$2 o) {
        // With the default capacity of 16 and load factor 0.75 the threshold is 12; the thirteenth
        // put grows the table to 32 buckets with a threshold of 24, and the final count of 21
        // stays under it, so only one resize happens.
        super();
        //1	四川省	成都市
        this.put("成都市", new String[] {
                        "锦江区", "青羊区", "金牛区", "武侯区", "成华区",
                        "龙泉驿区", "青白江区", "新都区", "温江区", "金堂县"
                        , "双流县", "郫县", "大邑县" , "蒲江县", "新津县"
                        , "都江堰市" ,"彭州市", "邛崃市", "崇州市"});
        //2	四川省	自贡市
        this.put("自贡市", new String[] {
                        "自流井区", "贡井区", "大安区", "沿滩区", "荣县"
                        ,"富顺县"  });
        //3	四川省	攀枝花市
        this.put("攀枝花市", new String[] {
                        "东区", "西区", "仁和区", "米易县", "盐边县"});
        //4	四川省	泸州市
        this.put("泸州市", new String[] {
                        "江阳区", "纳溪区", "龙马潭区", "泸县", "合江县",
                        "叙永县"  , "古蔺县"});
        //5	四川省	德阳市
        this.put("德阳市", new String[] {
                        "旌阳区", "中江县", "罗江县", "广汉市"  , "什邡市"
                        ,"绵竹市"});
        //6	四川省	绵阳市
        this.put("绵阳市", new String[] {
                        "涪城区", "游仙区", "三台县", "盐亭县", "安县",
                        "梓潼县"  , "北川羌族自治县", "平武县" , "江油市"});
        //7	广元市	广元市
        this.put("广元市", new String[] {
                "利州区", "昭化区", "朝天区", "旺苍县", "青川县"
                , "剑阁县"  , "苍溪县" });
        //8	遂宁市	遂宁市
        this.put("遂宁市", new String[] {
                "船山区", "安居区", "蓬溪县", "射洪县", "大英县"});
        //9	内江市	内江市
        this.put("内江市", new String[] {
                "市中区", "东兴区", "威远县", "资中县", "隆昌县"});
        //10	乐山市	乐山市
        this.put("乐山市", new String[] {
                "市中区", "沙湾区", "五通桥区", "金口河区", "犍为县",
                "井研县", "夹江县", "沐川县", "峨边彝族自治县",
                "马边彝族自治县" , "峨眉山市"
        });
        //11	南充市	南充市
        this.put("南充市", new String[] {
                "顺庆区", "高坪区", "嘉陵区", "南部县", "营山县",
                "蓬安县"  , "仪陇县"  , "西充县", "阆中市" });
        //12	眉山市	眉山市
        this.put("眉山市", new String[] {
                "东坡区", "仁寿县", "彭山县", "洪雅县"  , "丹棱县"
                , "青神县" });
        //13	宜宾市	宜宾市
        this.put("宜宾市", new String[] {
                "翠屏区", "南溪区", "宜宾县", "江安县", "长宁县",
                "高县"  , "珙县"  , "筠连县", "兴文县", "屏山县"});
        //14	广安市	广安市
        this.put("广安市", new String[] {
                "广安区", "前锋区", "岳池县", "武胜县", "邻水县"
                ,"华蓥市" });
        //15	达州市	达州市
        this.put("达州市", new String[] {
                "通川区", "达县", "宣汉县", "开江县", "大竹县",
                "渠县", "万源市" });
        //16	雅安市	雅安市
        this.put("雅安市", new String[] {
                "雨城区", "名山区", "荥经县", "汉源县", "石棉县",
                "天全县", "芦山县", "宝兴县"});
        //17	巴中市   巴中市
        this.put("巴中市", new String[] {
                "巴州区", "恩阳区", "通江县", "南江县", "平昌县"});
        //18	资阳市	资阳市
        this.put("资阳市", new String[] {
                "雁江区", "安岳县", "乐至县", "简阳市"});
        //19	阿坝藏族羌族自治州	阿坝藏族羌族自治州
        this.put("阿坝藏族羌族自治州", new String[] {
                "汶川县", "理县", "茂县", "松潘县", "九寨沟县",
                "金川县", "小金县", "黑水县", "马尔康县", "壤塘县",
                "阿坝县", "若尔盖县", "红原县"});
        //20	甘孜藏族自治州	甘孜藏族自治州
        this.put("甘孜藏族自治州", new String[] {
                "康定县", "泸定县", "丹巴县", "九龙县", "雅江县",
                "道孚县",  "炉霍县", "甘孜县", "新龙县",  "德格县",
                "白玉县", "石渠县", "色达县", "理塘县", "巴塘县",
                "乡城县", "稻城县", "得荣县"});
        //21	凉山彝族自治州	凉山彝族自治州
        this.put("凉山彝族自治州", new String[] {
                "西昌市", "木里藏族自治县", "盐源县", "德昌县", "会理县",
                "会东县",  "宁南县", "普格县", "布拖县", "金阳县",
                "昭觉县", "喜德县", "冕宁县", "越西县",
                "甘洛县", "美姑县", "雷波县"});
    }
}
