package com.xc.base.entity

/***

 * 获取设备信息<com.xc.base.entity.DeviceInfoAllEntity>
 */
data class DeviceInfoAllEntity(
    var platform: String? = null,//操作系统 String
    var tele_num: String? = null,//电话号码 String
    var tele_name: String? = null,//运营商 String
    var imei: String? = null,//手机deviceId String
    var imsi: String? = null,//手机SubscriberId String
    var seria_no: String? = null,//设备序列号 String
    var android_id: String? = null,//手机android_id String
    var udid: String? = null,//udid String
    var is_root: Boolean = false,//设备是否有Root权限 Boolean
    var dns: String? = null,//dns服务器地址 String
    var mem_size: String? = null,// 设备总内存大小 String
    var storage_size: String? = null, //设备总存储空间 String
    var ava_storage_size: String? = null,// 设备可用存储空间 String
    var phone_brand: String? = null,//手机品牌 String
    var android_ver: String? = null,//Android版本号 String
    var device_model: String? = null,//手机型号 String
    var deviceName: String? = null,//设备名称 String
    var screenResolution: String? = null, //屏幕分辨率 String
    var availableMemory: String? = null,//可用内存 String
    var wifiIp: String? = null,//wifiIp地址 String
    var isUsingVPN: Boolean? = false,//是否使用vpn Boolean
    var wifiName: String? = null,//wifi名称 String
    var display: String? = null,//系统版本 String
    var tags: String? = null,//标签 String
    var simSerial: String? = null,//sim卡序列号 String
    var carrier: String? = null,// 运营商名字 String
    var phoneType: String? = null, //手机类型 String
    var radioType: String? = null,//无线类型 String
    var cellLocation: String? = null,//位置信息 String
    var wifiNetmask: String? = null,//wifi子网掩码 String
    var vpnIp: String? = null,//vpn连接的ip String
    var vpnNetmask: String? = null,//vpn连接的子网掩码 String
    var bootTime: String? = null,//本次开机时间 String
    var timeZone: String? = null,//时区 String
    var languages: String? = null,//语言 String
    var brightness: String? = null,//屏幕亮度 String
    var batteryStatus: String? = null,//电池状态 String
    var batteryTemp: String? = null,//电池温度 String
    var cupInfo: String? = null,//cpu信息 String
    var cpuType: String? = null,//支持的cpu类型 String
    var basebandVersion: String? = null,//基带版本 String
    var kernelVersion: String? = null,// 内核版本 String
    var totalDiskSize: String? = null,//手机存储总大小 String
    var availableDiskSize: String? = null,//手机可用空间大小 String
    var carrierName: String? = null,//运营商名称 String
    var isRooted: String? = null,//是否root String
    var screenBrightness: String? = null,//屏幕亮度 String
    var elapsedRealtime: String? = null,//开机以来经过的时间 String
    var uptimeMillis: String? = null,//时间 String
    var modelName: String? = null,//型号名字 String
    var handSetMakers: String? = null,//制造商 String
    var systemtVersion: String? = null,// 系统版本 String
    var manufacturerName: String? = null,//制造商名称 String
    var carrierIpAddress: String? = null, //运营商的ip String
    var isUsingProxyPort: String? = null,//是否使用代理端口 String
    var board: String? = null,//主板 String
    var sdk_id: String? = null,//sdk的id String
    var batteryPercentage: String? = null,//电池电量百分比 String
    var adb: String? = null,//adb信息 String
    var nearbyBaseStat: String? = null,//基站信息 String
    var parameters: String? = null,//参数 String
    var phoneNumber: String? = null,//电话号码 String
    var ppp: String? = null,//ppp信息 String
    var startupTime: String? = null,//启动时间 String
    var switch: String? = null,//开关 String
    var imei_new: String? = null,//新的imei String
    var android_id_new: String? = null, //新的 android_id String
    var is_simulator_new: String? = null,//是否模拟器 String
    var simulator_code: String? = null,//模拟器编码 String
    var picNum: String? = null

)
